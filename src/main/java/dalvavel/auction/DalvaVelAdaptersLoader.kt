/*
 * Contract for turning one auction request into a flow of adapter results, with reset to clear
 * cached state and disable to drop one ad network.
 */
package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import adapter.PostBidParams
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price
import impression.ImpressionId
import kotlinx.coroutines.flow.Flow

internal interface DalvaVelAdaptersLoader<AdT : Ad, ParamsT : PostBidParams> {

    fun reset(auctionCache: Boolean)
    fun disable(adNetwork: AdNetwork)

    fun load(
        impressionId: ImpressionId,
        priorityCondition: PriorityCondition,
        lastPrice: Price?,
        params: ParamsT,
        timeout: Long,
        cacheResult: Boolean,
    ): Flow<AdapterResult<AdT>>
}
