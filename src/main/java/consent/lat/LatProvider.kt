/*
 * Keeps the limit-ad-tracking flag in a settings-backed value and mirrors it into a LatState flow.
 * Construction starts a collector that refreshes now and on later app events. Each refresh maps
 * the config's advertising info through AdTrackingLimitReader and passes it, with an error handler
 * and a success handler, to su.a_2.d.
 */
package consent.lat

import coroutine.scope.CoroutineScopes
import identification.IdentificationApi as ConfigSource
import kotlinx.coroutines.flow.MutableStateFlow
import lifecyclecore.ApplicationTracker
import consentlogging.ConsentLog as ConsentLogging
import settings.SettingsFlowSource
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

class LatProvider(
    applicationTracker: ApplicationTracker,
    settings: LatSettings,
    val config: ConfigSource,
) : LatStateSource {

    /**
     * Set by refresh and cleared by either handler, so later refresh calls are skipped until one
     * of the handlers runs.
     */
    val refreshing = AtomicBoolean(false)
    val latState = settings.value
    val latFlow = (latState as SettingsFlowSource).flow
        .j()

    val stateHolder: Lazy<Any?> = lazy(LazyInitializer(this, 0))

    /**
     * Reading stateFlow here forces the lazy value during construction, and that calls
     * isLatEnabled, so latState must be declared above this line.
     */
    override val state: MutableStateFlow<LatState> = stateFlow()

    init {
        LatProviderCollector(this, applicationTracker).start(CoroutineScopes.scope)
    }

    fun stateFlow(): MutableStateFlow<LatState> = stateHolder.value as MutableStateFlow<LatState>

    fun isLatEnabled(): Boolean = latState.get()

    fun refresh() {
        // Only the call that flips the flag from false to true proceeds; a call made while it is
        // true logs and returns.
        if (!refreshing.compareAndSet(false, true)) {
            val log = ConsentLogging.log
            if (log.enabled) {
                log.logger.log(Level.FINE, "[LatProvider] Refresh already in progress, skipped")
            }
            return
        }
        val log = ConsentLogging.log
        if (log.enabled) {
            log.logger.log(Level.FINE, "[LatProvider] refresh started")
        }
        val currentTrackingFlow = iu.m_2(config.advertisingInfoSource, AdTrackingLimitReader)
        su.a_2.d(currentTrackingFlow, LatEventHandler(this, 0), LatMultiHandler(this, 0))
    }
}
