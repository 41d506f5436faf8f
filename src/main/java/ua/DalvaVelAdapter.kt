/*
 * Adapts a post-bid network to the auction. It picks the network's ad unit for an asked price, has
 * the subclass load it through loadInternal, and turns the subclass's AdResult into the
 * AdapterResult the auction reads. Floors come from network.prices, whose key order decides which
 * one is picked first, and the load's start time comes from clock.c(). Subclasses build their
 * results with success and error.
 */
package ua

import adapter.AdapterResult
import adapter.PostBidAdapter
import adapter.PostBidParams
import android.content.Context
import app.interstitial.InterstitialAd
import callbacks.AuctionCallbacks
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price
import com.lorrafen.ads.PriceFloor
import com.moloco.sdk.internal.scheduling.a_2
import impression.ImpressionId
import na.AdRequest
import na.AdResult
import wa.DalvaVelNetworkConfig
import wa.DalvaVelProvider

/** A post-bid interstitial request: where the ad will show, and the impression it is for. */
class BidRequest(context: Context, val info: ImpressionId) : PostBidParams(context), AdRequest

/**
 * A post-bid network's interstitial adapter: asked at a price, it loads through the network's ad
 * unit of the lowest floor at or above it; a bid under the price asked loses as "Bid Below Floor".
 */
abstract class DalvaVelAdapter<AdUnitT : Any, NetworkT : DalvaVelProvider<AdUnitT>>(
    val network: NetworkT,
    val clock: a_2,
) : PostBidAdapter<BidRequest, InterstitialAd> {

    val config: DalvaVelNetworkConfig get() = network.config

    /**
     * The adapter counts as enabled only when the network is both enabled and initialized; either
     * one false turns it off.
     */
    override val isEnabled: Boolean get() = network.isEnabled && network.isInitialized
    override val adNetwork: AdNetwork get() = network.adNetwork
    override val priority: Int get() = config.priority
    override val priceStep: Double get() = config.priceStep

    /**
     * Returns the first key, in network.prices' iteration order, whose value is at or above price,
     * or null when none is. For keys 1.0, 2.0, 3.0 in that order and price 1.5 it gives 2.0.
     */
    override fun resolvePrice(price: Double): Price? = network.prices.keys.firstOrNull { it.value >= price }

    /**
     * Returns at most count prices at or above price, in the map's order; a count of 0 gives an
     * empty list.
     */
    override fun resolvePrices(price: Double, count: Int): List<Price> =
        network.prices.keys.filter { it.value >= price }.take(count)

    abstract suspend fun loadInternal(adUnit: Pair<PriceFloor, AdUnitT>?, request: AdRequest, startTime: Long): AdResult<InterstitialAd>

    override suspend fun load(
        price: Double,
        params: BidRequest,
        callbacks: AuctionCallbacks,
        useCache: Boolean,
        withPrice: Boolean,
    ): AdapterResult<InterstitialAd> {
        // Makes the same choice as resolvePrice but keeps the ad unit with its floor. It is null
        // when no floor reaches price, and loadInternal is still called with null.
        val adUnit = network.prices.entries.firstOrNull { it.key.value >= price }?.toPair()
        return when (val result = loadInternal(adUnit, params, clock.c())) {
            is AdResult.Success ->
                if (result.price < price) {
                    // The losing ad is destroyed before the fail is reported, and the fail carries
                    // the price the network actually bid.
                    result.ad.destroy()
                    AdapterResult.Fail(adNetwork, priority, result.adUnit, Price(result.price), "Bid Below Floor")
                } else {
                    // The success carries both the price the network bid and the price that was
                    // asked.
                    AdapterResult.Success(result.ad, adNetwork, priority, Price(result.price), Price(price))
                }
            is AdResult.Error -> AdapterResult.Fail(adNetwork, priority, result.adUnit, null, result.message)
        }
    }

    fun success(adUnit: String, price: Double, ad: InterstitialAd): AdResult<InterstitialAd> = AdResult.Success(adUnit, price, ad)

    /**
     * A null message becomes an empty string.
     */
    fun error(adUnit: String, message: String?): AdResult<InterstitialAd> = AdResult.Error(adUnit, message ?: "")
}
