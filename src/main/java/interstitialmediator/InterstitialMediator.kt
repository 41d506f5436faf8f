/*
 * Defines the interstitial mediator contract: callers fill in InterstitialMediatorParams, suspend
 * in load, and get back either Success, which wraps the loaded Interstitial with its price and
 * label, or Error, which carries a message. The manager also exposes its initialization, loading
 * and readiness state, and it can stop a load in progress.
 */
package interstitialmediator

import android.app.Activity
import attempt.ControllerAttemptTracker
import com.lorrafen.ads.Price
import initialization.InitializationStatus
import interstitial.Interstitial
import mediator.StopResult
import pricefloor.PriceFloor
import result.MediatorResult

/** What an interstitial load is asked: the ad unit, the floor, the time it may take. */
class InterstitialMediatorParams(
    val adUnitId: String,
    val attemptTracker: ControllerAttemptTracker,
    val timeout: Long = 30_000,
    val priceFloor: PriceFloor = PriceFloor.EMPTY,
    val isPreload: Boolean = false,
    val preloadData: Any? = null,
    val isForced: Boolean = false,
    val options: Any? = null,
)

abstract class InterstitialMediatorResult : MediatorResult<Interstitial>() {
    open class Success(val controller: Interstitial, val externalLabel: String?, val price: Price?) : InterstitialMediatorResult() {
        /**
         * ad reads through to controller, so both name the same Interstitial.
         */
        override val ad: Interstitial get() = controller

        /**
         * Exposes the constructor's price through MediatorResult's price() call as well.
         */
        override fun price(): Price? = price
    }

    open class Error(override val message: String?, val externalLabel: String?) : InterstitialMediatorResult()
}

/** Loads interstitials through a mediator. */
interface InterstitialMediatorManager {
    val initializationStatus: InitializationStatus
    val isLoading: Boolean
    val isReady: Boolean

    fun isInitialized(): Boolean

    suspend fun load(activity: Activity, request: InterstitialMediatorParams): InterstitialMediatorResult

    fun stopLoading(force: Boolean): StopResult

    fun isLoadCompleted(): Boolean
}

interface InterstitialShowListener {
    fun onAdShown()
}
