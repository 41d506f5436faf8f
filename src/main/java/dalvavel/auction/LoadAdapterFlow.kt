/*
 * Builds a cold flow for one adapter at one price that emits exactly one AdapterResult: either a
 * Fail without loading, or whatever adapter.load returns. It runs as a loader extension so it can
 * read the loader's tag, adType and auctionCallbacks.
 */
package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import adapter.PostBidAdapter
import adapter.PostBidParams
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import log.PostBidLog

@Suppress("ReturnCount")
internal fun <AdT : Ad, ParamsT : PostBidParams> DalvaVelAdaptersLoaderImpl<AdT, ParamsT>.loadAdapter(
    useCache: Boolean,
    priorityCondition: PriorityCondition,
    adapter: PostBidAdapter<ParamsT, AdT>,
    price: Double,
    params: ParamsT,
    withPrice: Boolean,
): Flow<AdapterResult<AdT>> = flow {
    // The priority gate applies only when the cache is not used; with useCache the adapter is
    // always asked to load.
    if (!useCache) {
        // An adapter whose priority is below the current minimum is not loaded; for example,
        // priority 2 against a minimum of 3 emits a Fail carrying "Invalid request."
        if (adapter.priority < priorityCondition.minPriority.get()) {
            val log = PostBidLog.instance
            if (log.isEnabled) {
                log.logger.log(Level.FINE, "$tag $adType adapter loading skipped by priority")
            }
            emit(
                AdapterResult.Fail(
                    adapter.adNetwork,
                    adapter.priority,
                    "",
                    null,
                    "Invalid request."
                )
            )
            // Returning here keeps the flow to a single emission.
            return@flow
        }
    }

    val callbacks = auctionCallbacks

    emit(adapter.load(price, params, callbacks, useCache, withPrice))
}
