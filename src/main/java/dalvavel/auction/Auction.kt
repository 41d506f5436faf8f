/*
 * Runs one post-bid auction over a flow of adapter results. start launches a Main-dispatcher
 * coroutine that collects the flow under a timeout, passes every result to handleCandidate and
 * then calls interrupt, which fixes the outcome. handleCandidate keeps the best success in winner
 * and merges failure messages into noFillReason. interrupt can also be called from outside to end
 * early: it raises the interrupted flag, cancels the collecting job, reports the winner to the
 * callbacks and stores an AuctionResult in result. start only runs while result is null, so each
 * instance conducts at most one auction.
 */
package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import bid.BidInfo
import callbacks.AuctionCallbacks
import com.lorrafen.ads.AdType
import impression.ImpressionId
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import log.PostBidLog

/**
 * Post-bid auction.
 * Keeps the best candidate received from the adapters and returns it as the result once the auction is interrupted.
 */
@Suppress("LongParameterList")
internal class Auction<AdT : Ad>(
    tag: String,
    adType: AdType,
    private val adaptersFlow: Flow<AdapterResult<AdT>>,
    private val impressionId: ImpressionId,
    private val priorityCondition: PriorityCondition,
    private val timeoutMillis: Long,
    private val poundEnabled: Boolean,
    private val auctionCallbacks: AuctionCallbacks,
) {

    /**
     * Written by interrupt; once non-null, start returns a CONDUCTED failure instead of running
     * again.
     */
    var result: AuctionResult<AdT>? = null
    /**
     * Best success seen so far; handleCandidate replaces it whenever isNewWinner accepts a
     * newcomer.
     */
    var winner: AdapterResult.Success<AdT>? = null
    /**
     * Whatever the collecting coroutine caught, including a timeout; interrupt turns it into
     * TIMEOUT or ERROR only when there is no winner.
     */
    var error: Throwable? = null
    /**
     * Job that collects adapter results; interrupt cancels it and sets it back to null.
     */
    var timeout: Job? = null
    /**
     * Null until a Fail arrives; it then holds that failure's error if every failure agrees,
     * otherwise an empty string.
     */
    var noFillReason: String? = null

    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    private val auctionTag = "$tag $adType auction($impressionId)"
    /**
     * Once true, late successes are discarded instead of competing; set by interrupt and never
     * reset here.
     */
    private val interrupted = AtomicBoolean(false)

    /**
     * Starts the auction.
     */
    suspend fun start(): AuctionResult<AdT> {
        when {
            // A stored result means interrupt already ran, so a second call returns without
            // loading anything.
            result != null -> {
                val log = PostBidLog.instance
                if (log.isEnabled) {
                    log.logger.log(Level.CONFIG, "$auctionTag already started or conducted")
                }
                return AuctionResult.Failure("CONDUCTED")
            }

            else -> {
                auctionCallbacks.onAuctionStarted(impressionId, timeoutMillis)
                val log = PostBidLog.instance
                if (log.isEnabled) {
                    log.logger.log(Level.CONFIG, "--- Start $auctionTag")
                }

                // coroutineScope suspends until the launched collector has finished, so the return
                // below sees the result that interrupt wrote.
                coroutineScope {
                    // Collects adapter results until all of them responded or the timeout elapsed.
                    timeout = launch(mainDispatcher) {
                        try {
                            // With timeoutMillis 3000 and an adapter still loading after 3000 ms,
                            // collection stops with TimeoutCancellationException and interrupt
                            // reports TIMEOUT, unless a winner was already kept.
                            withTimeout(timeoutMillis) {
                                adaptersFlow.collect { candidate ->
                                    handleCandidate(candidate)
                                }
                            }
                        } catch (throwable: Throwable) {
                            // An outside interrupt cancels this job and its CancellationException
                            // also lands here; result is already computed by then, so this error
                            // does not change it.
                            error = throwable
                        }
                        // Skips a second interrupt when one already ran from outside; a second one
                        // would report the winner to the callbacks twice.
                        if (!interrupted.get()) {
                            interrupt()
                        }
                    }
                }

                return result ?: AuctionResult.Failure("ERROR")
            }
        }
    }

    /**
     * Successes compete for winner, failures feed noFillReason, and Skipped results change
     * nothing.
     */
    private suspend fun handleCandidate(candidate: AdapterResult<AdT>) {
        when (candidate) {
            is AdapterResult.Success -> {
                when {
                    // Results that arrive after the interrupt can no longer win; outside pound
                    // mode they are released at once.
                    interrupted.get() -> {
                        if (!poundEnabled) {
                            candidate.release()
                        }
                    }

                    // isNewWinner compares the candidate with the current winner, which is null
                    // before the first success. Outside pound mode, a rejected candidate gets a
                    // loss notice and is released.
                    !isNewWinner(candidate, winner) -> {
                        if (!poundEnabled) {
                            candidate.notifyLoss()
                            candidate.release()
                        }
                    }

                    else -> {
                        // The displaced winner has now lost, so outside pound mode it is notified
                        // and released before being replaced.
                        if (!poundEnabled) {
                            winner?.notifyLoss()
                            winner?.release()
                        }
                        winner = candidate
                        val log = PostBidLog.instance
                        if (log.isEnabled) {
                            log.logger.log(
                                Level.FINE,
                                "$auctionTag new winner candidate received: ${candidate.adNetwork}, " +
                                    "priority=${candidate.priority}, price=${candidate.price}, " +
                                    "loadedTimestamp=${candidate.ad.impressionData.loadedTimestamp}"
                            )
                        }
                    }
                }
            }

            is AdapterResult.Fail -> {
                // The first failure sets the reason, a repeat keeps it, and a different message
                // collapses it to an empty string. For example, two "Bid Below Floor" failures
                // give BID_BELOW_FLOOR, but one of them plus any other message ends as NO_FILL.
                when (noFillReason) {
                    null -> {
                        noFillReason = candidate.error
                    }

                    candidate.error -> {
                        // The reason is the same
                    }

                    else -> {
                        noFillReason = ""
                    }
                }
            }

            is AdapterResult.Skipped -> Unit
        }
    }

    /**
     * Stops the auction and returns the result even if the timeout was not reached.
     *
     * @return [AuctionResult]
     */
    fun interrupt(): AuctionResult<AdT> {
        // The flag is set first so that candidates still arriving are discarded rather than
        // becoming winner after the result is chosen.
        interrupted.set(true)
        timeout?.cancel()
        timeout = null

        // Local copies let the nullable vars smart-cast and fix the values that the result is
        // built from.
        val winner = winner

        val reason = error

        // Pound mode and plain mode report the winner, which may be null, through different
        // callbacks.
        if (poundEnabled) {
            auctionCallbacks.onPoundAuctionFinished(winner)
        } else {
            auctionCallbacks.onAuctionFinished(winner)
        }

        // Order of precedence: a winner beats any error, a timeout beats other errors, and any
        // error beats a no-fill reason.
        val auctionResult: AuctionResult<AdT> = when {
            winner != null -> {
                val log = PostBidLog.instance
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "$auctionTag Auction winner: ${winner.adNetwork}, price=${winner.price}")
                }
                val ad = winner.ad
                if (ad.isReportableByDefault) {
                    if (log.isEnabled) {
                        log.logger.log(Level.INFO, "Reporting bid win to ${winner.adNetwork}")
                    }
                }
                // Bid info, built from the winner's request price and the ad's price floor, is
                // attached only in pound mode.
                AuctionResult.Success(
                    ad,
                    winner.adNetwork,
                    if (poundEnabled) BidInfo(winner.requestPrice, ad.impressionData.priceFloor, null, null) else null,
                )
            }

            reason is TimeoutCancellationException -> {
                AuctionResult.Failure("TIMEOUT")
            }

            reason != null -> {
                AuctionResult.Failure("ERROR")
            }

            // Only a reason shared by every failure gets here; mixed reasons are an empty string
            // and fall through to NO_FILL.
            noFillReason == "Bid Below Floor" -> {
                AuctionResult.Failure("BID_BELOW_FLOOR")
            }

            noFillReason == "Bid Below Min Price" -> {
                AuctionResult.Failure("BID_BELOW_MIN_PRICE")
            }

            else -> {
                AuctionResult.Failure("NO_FILL")
            }
        }
        result = auctionResult

        val log = PostBidLog.instance
        if (log.isEnabled) {
            log.logger.log(Level.CONFIG, "$auctionTag interrupted with result: $auctionResult")
        }

        return auctionResult
    }
}
