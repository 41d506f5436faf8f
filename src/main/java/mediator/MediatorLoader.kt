package mediator

import com.applovin.mediation.MaxError
import com.lorrafen.ads.AdMode
import java.util.logging.Level
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import lifecyclecore.ApplicationTracker
import r1.AdIdentifier
import result.MediatorResult

/**
 * One load of an ad through a mediator. A subclass starts the load in [load] (or [loadAd]) and
 * posts its result once; [cancelLoad] posts a cancel result when none is posted yet. Loads wait
 * until the app is in the foreground.
 */
abstract class MediatorLoader<T, P>(val applicationTracker: ApplicationTracker) {

    val loadResult = ResultHolder<MediatorResult<T>>()
    val resultState: ResultHolder<MediatorResult<T>> get() = loadResult

    var mediatorError: MaxError? = null

    open val biddingMode: AdMode = AdMode.MAX_WATERFALL

    open suspend fun load(request: P, id: AdIdentifier) = loadAd(request, id)

    open suspend fun loadAd(request: P, id: AdIdentifier) {}

    abstract fun cancelLoad(force: Boolean): MediatorResult<T>

    suspend fun awaitReady() {
        applicationTracker.state.first { it == ApplicationTracker.FOREGROUND }
    }

    fun trackLoadRequest(isPreload: Boolean, preloadData: Any?) = log("load request (preload=$isPreload, data=$preloadData)")

    fun prepareBids(encodeData: Any?, gma: Any?) = log("prepare bids ($encodeData, $gma)")

    fun prepareLoad(isForced: Boolean, options: Any?) = log("prepare load (forced=$isForced, options=$options)")

    /** Posts the result unless one is posted already; true when this one was taken. */
    fun postResult(result: MediatorResult<T>): Boolean = loadResult.complete(result)

    fun emit(result: MediatorResult<T>) = postResult(result)

    fun onResult(result: MediatorResult<T>) = postResult(result)

    fun cancelMessage(): String = "Load cancelled."

    fun getCancelMessage(): String = cancelMessage()

    fun failureMessage(): String = mediatorError?.message ?: "No ads found."

    fun isCompleted(): Boolean = loadResult.isCompleted

    private fun log(message: String) {
        if (adslogging.AdsLog.isEnabled) adslogging.AdsLog.log(Level.FINE, "[${javaClass.simpleName}] $message")
    }

    /** The one result of a load. */
    class ResultHolder<R> {
        private val deferred = CompletableDeferred<R>()

        val isCompleted: Boolean get() = deferred.isCompleted
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        val value: R get() = deferred.getCompleted()

        fun getCompleted(): R = value

        fun currentValue(): R = value

        fun complete(result: R): Boolean = deferred.complete(result)

        suspend fun await(): R = deferred.await()
    }
}

typealias BaseMediatorLoader<T, P> = MediatorLoader<T, P>

/** Whether a mediator is loading, done or idle. */
enum class MediatorStatus { Idle, Loading, Loaded }

/** What stopping a load did. */
enum class StopResult { NotLoading, Stopped }
