/*
 * Handles an initialization failure reported by the SDK: it logs the error, sets the wrapper to
 * ERROR, sends a timed failure report and fails the wrapper's result subject, but never marks the
 * network initialized.
 */
package adnetwork.init

import adslogging.AdsLog
import java.util.logging.Level

class InitFailureCallback(
        val wrapper: AdNetworkWrapper<*>,
        val initStartTime: Long,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val log = AdsLog.logger
        if (log.isEnabled) {
            log.logger.log(Level.SEVERE, "${wrapper.logTag} initialization failed", error)
        }
        wrapper.state = AdNetworkWrapper.ERROR
        val failure = System.currentTimeMillis()
        // A null message is sent as an empty issue string.
        val stackTraceContent = error.message ?: ""
        NetworkInitTracker.reportInitFailure(
                wrapper.adNetwork,
                initStartTime,
                failure,
                stackTraceContent,
                InitType.ADS_MODULE
        )
        wrapper.initResultSubject.onError(error)
    }
}
