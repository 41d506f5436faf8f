package callbacks

import adapter.AdapterResult
import impression.ImpressionId

/** Hears a post-bid auction start and end, with its winner (null: none). */
interface AuctionCallbacks {
    fun reset()

    fun onAuctionStarted(impressionId: ImpressionId, timeoutMillis: Long)

    fun onAuctionFinished(winner: AdapterResult.Success<*>?)

    fun onPoundAuctionFinished(winner: AdapterResult.Success<*>?)
}
