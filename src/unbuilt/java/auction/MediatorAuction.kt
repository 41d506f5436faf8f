/*
 * Runs an auction between a main and a bidding ad loader and returns one result. start launches
 * both loads, then suspends until the main loader finishes. When bidding is enabled with waiting,
 * it also waits for the bidding loader; otherwise it interrupts the bidding load. resolveResult
 * turns the pair into one result under a lock, and selectWinner compares prices when both loads
 * succeeded. interrupt lets a caller end the auction early, and does nothing once loadFinished
 * shows start has produced its result.
 */
package auction

import ad.Ad
import adcontext.LoadContext
import adload.Result
import adslog.AppLogging
import bidding.BiddingConfig
import concurrency.AdsScopes
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements a Mediator auction. There are two ad controllers involved (main and bidding),
 * and the internal algorithm manages them to choose the best. The ad with the higher ecpm
 * wins; on a tie the main ad wins.
 */
internal class MediatorAuction<AdT : Ad, MediatorParams>(
    private val mainLoader: AdLoader<AdT, MediatorParams>,
    private val biddingLoader: AdLoader<AdT, MediatorParams>,
    private val biddingConfig: BiddingConfig,
    private val failureResult: Result<AdT>,
) {

    private val tag: String = "[${MediatorAuction::class.java.simpleName}]"

    /**
     * resolveResult returns this first when it is set; the first result it resolves is stored
     * here.
     */
    private var auctionResult: Result<AdT>? = null

    /**
     * Set by the waiting coroutine in start just before it resumes the caller; from then on
     * interrupt returns Empty.
     */
    private val loadFinished = AtomicBoolean(false)

    /**
     * Parent of the two load coroutines, so one cancel stops both loads.
     */
    private var auctionJob: Job? = null

    /**
     * Serializes resolveResult calls from start and interrupt, which may run on different threads.
     */
    private val lock = Any()

    private inline fun logFine(message: () -> String) = log(Level.FINE, message)

    private inline fun logInfo(message: () -> String) = log(Level.INFO, message)

    // Builds the message only when ads logging is enabled
    private inline fun log(level: Level, message: () -> String) {
        val log = AppLogging.log
        if (log.isEnabled) {
            log.logger.log(level, message())
        }
    }

    /**
     * A missing price counts as 0.0, and bidding must be strictly higher to win, so a tie goes to
     * main: main 1.5 and bidding 1.5 returns main. The losing ad is destroyed here, so callers
     * must use only the returned result.
     */
    private fun selectWinner(mainResult: Result.Success<AdT>,
                             biddingResult: Result.Success<AdT>): Result.Success<AdT> {
        val mainCpm = mainResult.price()?.value ?: 0.0
        val biddingCpm = biddingResult.price()?.value ?: 0.0

        logFine { "$tag COMPARE CPM: MAIN: $mainCpm, BIDDING: $biddingCpm" }
        val result = if (biddingCpm.compareTo(mainCpm) > 0) {
            logFine { "$tag BIDDING WON" }
            mainResult.ad.destroy()
            biddingResult
        } else {
            logFine { "$tag MAIN WON" }
            biddingResult.ad.destroy()
            mainResult
        }
        return result
    }

    private fun resolveResult(mainResult: Result<AdT>,
                              biddingResult: Result<AdT>): Result<AdT> {
        return synchronized(lock) {
            auctionResult ?: run {
                if (mainResult is Result.Success) {
                    // Main is OK
                    if (biddingConfig.isEnabled() && biddingConfig.waitBidding()) {
                        logFine { "$tag BIDDING ENABLED, WAIT..." }
                        if (biddingResult is Result.Success) {
                            logFine { "$tag START AUCTION" }
                            selectWinner(mainResult, biddingResult)
                        } else {
                            logInfo { "$tag BIDDING AD FAILED, RETURN MAIN" }
                            mainResult
                        }
                    } else {
                        logInfo {
                            "$tag BIDDING DISABLED OR WAIT_BIDDING = 0, USE MAIN"
                        }
                        mainResult
                    }
                } else {
                    // With main failed, the bidding result is returned as it is when bidding is
                    // enabled, even if it also failed.
                    if (biddingConfig.isEnabled()) {
                        logInfo { "$tag ENABLE USE BIDDING WITHOUT MAIN" }
                        biddingResult
                    } else {
                        logFine { "$tag AUCTION FAILED RETURN FAILURE" }
                        failureResult
                    }
                }
            }.also { auctionResult = it }
        }
    }

    suspend fun start(params: MediatorParams, context: LoadContext): Result<AdT> {
        // Both loads run in AdsScopes.scope rather than the caller's coroutine, so they keep
        // running while start is suspended until auctionJob is cancelled.
        auctionJob = AdsScopes.scope.launch {
            launch {
                mainLoader.load(params, context)
            }
            launch {
                biddingLoader.load(params, context)
            }
        }

        return suspendCancellableCoroutine { continuation ->
            val auctionWait = AdsScopes.scope.launch {
                val mainResult = mainLoader.wait()
                // When waiting is off, the bidding loader is interrupted with force true, and its
                // interrupt result stands in as the bidding result.
                val biddingResult = async {
                    if (biddingConfig.isEnabled() && biddingConfig.waitBidding()) {
                        biddingLoader.wait()
                    } else {
                        biddingLoader.interrupt(true)
                    }
                }.await()

                val result = resolveResult(mainResult, biddingResult)
                loadFinished.set(true)

                continuation.resume(result)
            }
            // Cancelling the caller cancels both loads and the waiting coroutine; clearing
            // auctionJob makes a later interrupt's cancel a no-op.
            continuation.invokeOnCancellation {
                auctionJob?.cancel()
                auctionJob = null
                auctionWait.cancel()
            }
        }
    }

    /**
     * force skips both readiness checks. Without force: if main is not ready, it returns
     * Pending(0) when bidding is enabled, or Idle. If bidding is enabled with waitBidding on and
     * bidding is not ready,
     * it returns Skipped(0). Otherwise it cancels the loads and resolves with both loaders'
     * interrupt results.
     */
    fun interrupt(force: Boolean): AuctionResult {
        return if (loadFinished.get()) {
            logInfo { "$tag LOADING ALREADY FINISHED" }
            AuctionResult.Empty
        } else {
            logInfo { "$tag TRY TO INTERRUPT (FORCE = $force)" }
            val result: AuctionResult = if (!force && !mainLoader.isReady()) {
                logInfo { "$tag INTERRUPTION SKIPPED BECAUSE MAIN AD IS NOT READY YET" }
                if (biddingConfig.isEnabled()) {
                    AuctionResult.Pending(0)
                } else {
                    AuctionResult.Idle
                }
            } else {
                if (!force && biddingConfig.isEnabled() && biddingConfig.waitBidding() &&
                    !biddingLoader.isReady()) {
                    logInfo { "$tag INTERRUPTION SKIPPED ACCORDING TO CONDITIONS (waitBidding == true && biddingLoader still has no result)" }
                    AuctionResult.Skipped(0)
                } else {
                    // Cancels only the two load coroutines; the coroutine waiting inside start is
                    // not a child of this job.
                    auctionJob?.cancel(CancellationException("Interrupt"))

                    val result = resolveResult(mainLoader.interrupt(force),
                        biddingLoader.interrupt(force))
                    logInfo { "$tag INTERRUPTED" }
                    // Any non-success result maps to Idle, so the caller gets no failure detail.
                    if (result is Result.Success) {
                        AuctionResult.Loaded(result)
                    } else {
                        AuctionResult.Idle
                    }
                }
            }

            result
        }
    }
}
