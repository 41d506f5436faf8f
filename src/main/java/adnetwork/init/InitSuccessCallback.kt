/*
 * Finishes a network's initialization when the SDK reports success: it logs, sets the wrapper to
 * INITIALIZED, sends a timed success report, completes the wrapper's result subject and marks the
 * network initialized in the shared tracker.
 */
package adnetwork.init

import adslogging.AdsLog
import java.util.logging.Level

class InitSuccessCallback(
        val wrapper: AdNetworkWrapper<*>,
        val initStartTime: Long,
) : () -> Unit {
    override fun invoke() {
        val log = AdsLog.logger
        if (log.isEnabled) {
            log.logger.log(Level.INFO, "${wrapper.logTag} initialization finished")
        }
        wrapper.state = AdNetworkWrapper.INITIALIZED
        val success = System.currentTimeMillis()
        NetworkInitTracker.reportInitSuccess(
            wrapper.adNetwork,
            initStartTime,
            success,
            InitType.ADS_MODULE
        )
        wrapper.initResultSubject.onComplete()
        NetworkInitTracker.markInitialized(wrapper.adNetwork, "AdNetworkWrapper")
    }
}
