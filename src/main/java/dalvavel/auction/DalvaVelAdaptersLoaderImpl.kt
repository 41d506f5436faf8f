/*
 * Implements the loader over a set of adapters. load takes each enabled adapter's flow, either
 * replayed from DalvaVelCache or built fresh, and merges them into one flow running on
 * Dispatchers.Default. A fresh flow loads either at one price or, for networks listed in the pound
 * config, at a ladder of prices; the number of loads is registered with priorityCondition first.
 * When cacheResult is set, the cache is told the auction started and each fresh flow is wrapped
 * for caching with the timeout.
 */
package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import adapter.PostBidAdapter
import adapter.PostBidParams
import callbacks.AuctionCallbacks
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.ads.Price
import impression.ImpressionId
import java.util.logging.Level
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import log.PostBidLog
import pound.PoundConfig

internal class DalvaVelAdaptersLoaderImpl<AdT : Ad, ParamsT : PostBidParams>(
    val tag: String,
    val adType: AdType,
    val dalvaVelAdapters: Set<PostBidAdapter<ParamsT, AdT>>,
    val defaultPrice: Double,
    val poundConfig: PoundConfig,
    @JvmField val auctionCallbacks: AuctionCallbacks,
) : DalvaVelAdaptersLoader<AdT, ParamsT> {

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * lazy defers building the cache until reset, disable or a caching load first needs it.
     */
    private val cache = lazy { DalvaVelCache(tag) }

    /**
     * With false, neither the cache nor the callbacks are reset.
     */
    override fun reset(auctionCache: Boolean) {
        if (auctionCache) {
            cache.value.clear()
            auctionCallbacks.reset()
        }
    }

    /**
     * Only the cache is touched; the adapter set and isEnabled flags stay as they are.
     */
    override fun disable(adNetwork: AdNetwork) {
        cache.value.remove(adNetwork)
    }

    override fun load(
        impressionId: ImpressionId,
        priorityCondition: PriorityCondition,
        lastPrice: Price?,
        params: ParamsT,
        timeout: Long,
        cacheResult: Boolean,
    ): Flow<AdapterResult<AdT>> {
        // With no enabled adapter the auction gets an empty flow, which completes at once with no
        // winner, error or failure, so the auction ends in NO_FILL.
        if (!dalvaVelAdapters.any { it.isEnabled }) {
            val log = PostBidLog.instance
            if (log.isEnabled) {
                log.logger.log(Level.CONFIG, "$tag $adType loader($impressionId) adapters disabled")
            }
            return emptyFlow()
        }

        // Load mode 1 lets all count + 1 pound prices of an adapter load together, for example 4
        // when count is 3; any other mode loads them one at a time.
        val maxConcurrency = if (poundConfig.loadMode == 1) poundConfig.count + 1 else 1

        if (cacheResult) {
            // The cache receives the previous price and a hook that resets the callbacks before
            // any cached flow is looked up.
            cache.value.onAuctionStart(lastPrice) { auctionCallbacks.reset() }
        }

        // All adapters' flows are merged, so results interleave in completion order, and the whole
        // chain runs on Dispatchers.Default while the auction collects it on Main.
        return dalvaVelAdapters.filter { it.isEnabled }.map { adapter ->
            when {
                // A cached flow for the adapter is used when present; null, or caching turned off,
                // falls through to a fresh load.
                cacheResult -> cache.value.getCachedFlow(adapter)
                else -> null
            } ?: run {
                // A last price marks a follow-up auction: the price becomes lastPrice plus the
                // adapter's step (1.0 + 0.5 gives 1.5), and withPrice is passed as true. Without a
                // last price, defaultPrice is used.
                val isSecondAuction = lastPrice != null
                val auctionPrice =
                    if (lastPrice != null)
                        adapter.priceStep + lastPrice.value
                    else
                        defaultPrice
                (if (poundConfig.isEnabled && adapter.adNetwork in poundConfig.adNetworks) {
                    // With no configured steps and useAdapterPrices set, the adapter resolves all
                    // count + 1 prices itself.
                    val poundPrices = if (poundConfig.priceSteps.isEmpty() && poundConfig.useAdapterPrices) {
                        adapter.resolvePrices(auctionPrice, poundConfig.count + 1)
                    } else {
                        // Otherwise the ladder starts at the resolved first price, and each rung
                        // resolves the previous price plus a step. Steps come from priceSteps
                        // capped at count, or from count copies of defaultPriceStep when that list
                        // is empty: count 2, step 0.1 and a first price of 1.0 request 1.1 and
                        // then 1.2 from resolvePrice. A null result keeps every later rung null,
                        // and filterNotNull drops them; a null first price leaves an empty list
                        // and nothing loads.
                        val firstPrice = adapter.resolvePrice(auctionPrice)
                        // Each pound price is the previous one raised by the next step.
                        (poundConfig.priceSteps.take(poundConfig.count)
                            .takeIf { it.isNotEmpty() }
                            ?: (1..poundConfig.count).map { Price(poundConfig.defaultPriceStep) })
                            .runningFold<Price, Price?>(firstPrice) { acc, price ->
                                acc?.let { previous ->
                                    adapter.resolvePrice(previous.value + price.value).also { result ->
                                        val log = PostBidLog.instance
                                        if (log.isEnabled) {
                                            log.logger.log(
                                                Level.FINE,
                                                "$tag [DalvaVelPound] ${adapter.adNetwork} resolve $previous+${price.value} -> $result"
                                            )
                                        }
                                    }
                                }
                            }.filterNotNull()
                    }

                    val log = PostBidLog.instance
                    if (log.isEnabled) {
                        log.logger.log(
                            Level.FINE,
                            "$tag [DalvaVelPound] ${adapter.adNetwork} load concurrently. firstPrice=$auctionPrice, maxConcurrency=$maxConcurrency, poundPrices=$poundPrices"
                        )
                    }

                    // Registers the adapter's priority with the number of results its flows will
                    // emit, one per price, before any load starts.
                    priorityCondition.register(adapter.priority, poundPrices.size)

                    loadAdapterPound(
                        poundPrices,
                        maxConcurrency,
                        adapter,
                        params,
                        priorityCondition,
                        cacheResult,
                        isSecondAuction,
                    )
                } else {
                    val log = PostBidLog.instance
                    if (log.isEnabled) {
                        log.logger.log(Level.FINE, "$tag ${adapter.adNetwork} load single. price=$auctionPrice")
                    }

                    // A single load emits exactly one result, hence 1.
                    priorityCondition.register(adapter.priority, 1)

                    loadAdapter(
                        cacheResult,
                        priorityCondition,
                        adapter,
                        auctionPrice,
                        params,
                        isSecondAuction,
                    )
                }).let {
                    // Only fresh flows are wrapped for caching; flows replayed from the cache are
                    // returned unchanged.
                    when {
                        // Save result to cache.
                        cacheResult -> cache.value.cacheFlow(adapter, timeout, it)
                        else -> it
                    }
                }
            }
        }.merge().flowOn(defaultDispatcher)
    }
}
