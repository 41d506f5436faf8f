/*
 * Moves one ad network through its initialization states, starting only when an enabled config
 * arrives while the wrapper is idle. Assigning config calls onConfigUpdated. That launches a
 * coroutine which waits until initialization is allowed, and for consent if needed, then calls the
 * subclass's initialize. The callbacks passed to initialize finish the state change and report
 * through NetworkInitTracker and initResultSubject.
 */
package adnetwork.init

import adslogging.AdsLog
import androidx.annotation.CallSuper
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.initAllowedFlow
import config.AdNetworkConfig
import consent.ConsentDelayedNetwork
import coroutines.AdsCoroutines
import dependencies.AdNetworkDependencies
import java.util.logging.Level
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import subjects.CompletionSubject

/**
 * Base wrapper that starts the ad network initialization once its config gets enabled.
 */
abstract class AdNetworkWrapper<Config : AdNetworkConfig>(
    val adNetwork: AdNetwork,
    initialConfig: Config,
    di: AdNetworkDependencies,
) : ConfigProvider<Config> {

    @CallSuper
    open fun onConfigUpdated(config: Config) {
        // The IDLE check makes this start at most once, so later updates, even after ERROR, launch
        // nothing.
        if (config.isEnabled && state == IDLE) {
            state = INITIALIZING
            val log = AdsLog.logger
            if (log.isEnabled) {
                log.logger.log(Level.INFO, "$logTag initialization called")
            }
            AdsCoroutines.scope.launch {
                try {
                    // Suspends until the allowance flow emits its first value; a throw here or in
                    // the await below skips the tracker report and goes straight to the outer
                    // catch.
                    dataSource.initAllowedFlow().first()

                    if (isDelayedByConsent) {
                        val consentLog = AdsLog.logger
                        if (consentLog.isEnabled) {
                            consentLog.logger.log(Level.CONFIG, "$logTag wait for the consent to be provided to ad networks...")
                        }
                        // Only consent-delayed networks suspend here, until the tracker's shared
                        // deferred completes.
                        NetworkInitTracker.scope.await()
                    }

                    val startLog = AdsLog.logger
                    if (startLog.isEnabled) {
                        startLog.logger.log(Level.INFO, "$logTag initialization started")
                    }
                    state = INITIALIZING_SDK
                    // Taken after the waits, so the reported deltas cover only the SDK call and
                    // its callbacks.
                    val initStarted = System.currentTimeMillis()

                    try {
                        initialize(
                            InitSuccessCallback(this@AdNetworkWrapper, initStarted),
                            InitFailureCallback(this@AdNetworkWrapper, initStarted)
                        )
                    } catch (firstLevelCause: Throwable) {
                        // A synchronous throw never reaches the failure callback, so it is
                        // reported here; rethrowing lets the outer catch set ERROR and fail the
                        // subject.
                        NetworkInitTracker.reportInitFailure(
                            adNetwork,
                            initStarted,
                            System.currentTimeMillis(),
                            firstLevelCause.message ?: "",
                            InitType.ADS_MODULE
                        )
                        throw firstLevelCause
                    }
                } catch (initError: Throwable) {
                    val errorLog = AdsLog.logger
                    if (errorLog.isEnabled) {
                        errorLog.logger.log(Level.SEVERE, "$logTag initialization error", initError)
                    }
                    state = ERROR
                    initResultSubject.onError(initError)
                }
            }
        }
    }

    @Throws(Exception::class)
    abstract fun initialize(onSuccess: InitSuccessCallback, onFailure: InitFailureCallback)

    val logTag: String = "[${adNetwork.networkName.uppercase()}]"
    /**
     * Goes from IDLE to INITIALIZING to INITIALIZING_SDK, then ends in INITIALIZED or ERROR.
     */
    var state: Int = IDLE
    fun isInitialized(): Boolean = state == INITIALIZED
    val initializationStatus: initialization.InitializationStatus
        get() = initialization.InitializationStatus.values()[state]
    val networkConfig: Config
        get() = config

    // Every config update re-checks whether the initialization can start.
    private val configDelegate = Delegates.observable(initialConfig) { _, _, newConfig -> onConfigUpdated(newConfig) }
    open val isDelayedByConsent: Boolean
        get() = this is ConsentDelayedNetwork

    /**
     * Delegates.observable fires only on assignment, so initialConfig alone never starts
     * initialization.
     */
    override var config: Config by configDelegate

    val initResultSubject = CompletionSubject()
    val context = di.context
    val storage = di.storage
    val dataSource = di.dataSource
    val scheduler = di.scheduler

    companion object {
        const val IDLE = 0
        const val INITIALIZING = 1
        const val INITIALIZING_SDK = 2
        /**
         * These evaluate to 3 and 4.
         */
        const val INITIALIZED = INITIALIZING_SDK.plus(1)
        const val ERROR = INITIALIZING_SDK.plus(2)
    }
}
