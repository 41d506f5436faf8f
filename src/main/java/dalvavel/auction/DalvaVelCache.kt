/*
 * Keeps at most one successful bid per ad network between auctions. cacheFlow taps a load's flow
 * and stores each success with an expiry of now plus the timeout. onAuctionStart records the last
 * price, then runs the reset callbacks. getCachedFlow later hands a stored bid back as a one-value
 * flow, or releases and drops it once it has expired or isn't above that price.
 */
package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import adapter.PostBidAdapter
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import log.PostBidLog

/**
 * The bids a post-bid stage keeps between auctions: a network's won-nothing bid is offered again
 * in a later auction instead of a new load, while it is younger than the load's timeout and above
 * the auction's last price.
 */
internal class DalvaVelCache(private val tag: String) {

    private class Entry(val result: AdapterResult.Success<*>, val expiresAt: Long)

    private val entries = ConcurrentHashMap<AdNetwork, Entry>()

    @Volatile
    private var lastPrice: Price? = null

    fun clear() {
        entries.values.forEach { it.result.release() }
        entries.clear()
    }

    fun remove(adNetwork: AdNetwork) {
        entries.remove(adNetwork)?.result?.release()
    }

    fun onAuctionStart(lastPrice: Price?, resetCallbacks: () -> Unit) {
        this.lastPrice = lastPrice
        resetCallbacks()
    }

    @Suppress("UNCHECKED_CAST")
    fun <AdT : Ad> getCachedFlow(adapter: PostBidAdapter<*, AdT>): Flow<AdapterResult<AdT>>? {
        val entry = entries[adapter.adNetwork] ?: return null
        // No last price means no floor. With a last price of 1.0, a cached bid of 1.0 is dropped
        // and one of 1.2 is reused.
        val floor = lastPrice?.value ?: Double.NEGATIVE_INFINITY
        if (System.currentTimeMillis() > entry.expiresAt || entry.result.price.value <= floor) {
            remove(adapter.adNetwork)
            return null
        }
        // Taken out without release, since its result goes on to the caller, so a bid is reused at
        // most once.
        entries.remove(adapter.adNetwork)
        val log = PostBidLog.instance
        if (log.isEnabled) log.logger.log(Level.FINE, "$tag ${adapter.adNetwork} cached bid ${entry.result.price}")
        return flowOf(entry.result as AdapterResult<AdT>)
    }

    fun <AdT : Ad> cacheFlow(adapter: PostBidAdapter<*, AdT>, timeout: Long, flow: Flow<AdapterResult<AdT>>): Flow<AdapterResult<AdT>> =
        flow.onEach { result ->
            if (result is AdapterResult.Success) {
                // put returns any entry this one replaces, and that entry's result is released.
                entries.put(adapter.adNetwork, Entry(result, System.currentTimeMillis() + timeout))?.result?.release()
            }
        }
}
