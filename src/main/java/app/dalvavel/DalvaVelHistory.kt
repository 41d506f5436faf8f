package app.dalvavel

import adapter.AdapterResult
import callbacks.AuctionCallbacks
import com.lorrafen.ads.AdNetwork
import impression.ImpressionId
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The post-bid results of the session, shared by the interstitial and rewarded post-bid stages:
 * the networks that won the auctions since the last reset, in order.
 */
class DalvaVelHistory : AuctionCallbacks {
    val winners = CopyOnWriteArrayList<AdNetwork>()

    override fun reset() = winners.clear()

    override fun onAuctionStarted(impressionId: ImpressionId, timeoutMillis: Long) {}

    override fun onAuctionFinished(winner: AdapterResult.Success<*>?) {
        if (winner != null) winners.add(winner.adNetwork)
    }

    override fun onPoundAuctionFinished(winner: AdapterResult.Success<*>?) = onAuctionFinished(winner)
}
