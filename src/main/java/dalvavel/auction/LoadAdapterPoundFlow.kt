/*
 * Spreads one adapter over several pound prices: each indexed price becomes its own loadAdapter
 * flow, and flatMapMerge runs up to maxConcurrency of them at once. Results therefore arrive in
 * completion order, not price order. With maxConcurrency 1 the prices load one after another.
 */
package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import adapter.PostBidAdapter
import adapter.PostBidParams
import com.lorrafen.ads.Price
import java.util.logging.Level
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import log.PostBidLog

/**
 * Loads the adapter once per pound price, running at most [maxConcurrency] loads at the same time.
 */
@OptIn(FlowPreview::class)
internal fun <AdT : Ad, ParamsT : PostBidParams> DalvaVelAdaptersLoaderImpl<AdT, ParamsT>.loadAdapterPound(
    poundPrices: List<Price>,
    maxConcurrency: Int,
    adapter: PostBidAdapter<ParamsT, AdT>,
    params: ParamsT,
    priorityCondition: PriorityCondition,
    useCache: Boolean,
    withPrice: Boolean,
): Flow<AdapterResult<AdT>> =
    poundPrices.withIndex().asFlow().flatMapMerge(maxConcurrency) { indexedPrice ->
        val log = PostBidLog.instance
        // The index only labels the log line and has no effect on loading order.
        if (log.isEnabled) {
            log.logger.log(
                Level.FINE,
                "$tag [DalvaVelPound][${indexedPrice.index}] ${adapter.adNetwork} load with price ${indexedPrice.value.value}"
            )
        }
        // Each price goes through the full single-load path, so when caching is off a minimum
        // priority raised in the meantime turns later prices into Fail results.
        loadAdapter(
            useCache,
            priorityCondition,
            adapter,
            indexedPrice.value.value,
            params,
            withPrice,
        )
    }
