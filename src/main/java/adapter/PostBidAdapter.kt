package adapter

import ad.Ad
import android.content.Context
import callbacks.AuctionCallbacks
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price

/** What a post-bid load is given: where the ad will show. */
open class PostBidParams(val context: Context)

/** One network of the post-bid auction: it bids at a price it resolves from the one asked. */
interface PostBidAdapter<ParamsT : PostBidParams, AdT : Ad> {
    val isEnabled: Boolean
    val adNetwork: AdNetwork
    val priority: Int

    /** How much a follow-up auction raises the last price for this network. */
    val priceStep: Double

    /** The network's price nearest above price, or null when it has none. */
    fun resolvePrice(price: Double): Price?

    /** The network's count prices from the one nearest above price up. */
    fun resolvePrices(price: Double, count: Int): List<Price>

    suspend fun load(price: Double, params: ParamsT, callbacks: AuctionCallbacks, useCache: Boolean, withPrice: Boolean): AdapterResult<AdT>
}
