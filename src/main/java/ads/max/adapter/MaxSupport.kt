package ads.max.adapter

import amazon.AmazonBid
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.ads.MaxFullscreenAd
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import r1.AdIdentifier

/** The network sets of the MAX config, for the adapters that read them. */
object AdNetworkRegistry {
    @Volatile
    var fullSet: Set<AdNetwork> = emptySet()

    @Volatile
    var partialSet: Set<AdNetwork> = emptySet()

    @Volatile
    var extraSet: Set<AdNetwork> = emptySet()
}

/** Finds the network that MAX names. */
object AdNetworkMapper {
    fun fromName(name: String?): AdNetwork =
        AdNetwork.values().firstOrNull { it.networkName.equals(name, ignoreCase = true) } ?: AdNetwork.Unknown
}

/** How MAX reached the network: its own adapter, a copy of it, or the app's custom adapter. */
enum class AdapterType(val value: String) {
    CUSTOM("custom"),
    MAX_COPY("max_copy"),
    MAX_DEFAULT("max_default"),
}

/** The ad source an impression came from. */
interface AdSourceInfo {
    val adSource: String?
}

fun isSameAdInfo(first: MaxAdInfo, second: MaxAdInfo): Boolean = first.isSame(second)

/** Whether two infos describe the same ad: network, ad unit, creative and revenue. */
fun MaxAdInfo.isSame(other: MaxAdInfo): Boolean =
    network == other.network && networkName == other.networkName && adUnitId == other.adUnitId &&
        creativeId == other.creativeId && revenue == other.revenue

/** The floor the load asks of MAX's networks, per thousand impressions (none: no floor). */
fun MaxFullscreenAd.setBidFloor(bidFloor: Double?) {
    setExtraParameter("bid_floor", bidFloor?.toString())
}

fun setFloorPrice(ad: MaxFullscreenAd, floor: Double) = ad.setBidFloor(floor)

/** The label analytics gives a load: the network of its waterfall that served it, if any. */
@Suppress("UNUSED_PARAMETER")
fun MaxAdWaterfallInfo?.toExternalLabel(id: AdIdentifier, adType: AdType, adUnitId: String?): String? = this?.name

@Suppress("UNUSED_PARAMETER")
fun createWaterfallInfo(waterfall: MaxAdWaterfallInfo?, id: AdIdentifier, adType: AdType, adUnitId: String?): String? =
    waterfall.toExternalLabel(id, adType, adUnitId)

fun AmazonBid.toLocalExtraParameter(): Pair<String, Any> = "amazon_ad_response" to response

object MaxRevenueHelper {
    fun setRevenue(ad: MaxFullscreenAd, value: Double?) = ad.setBidFloor(value)

    fun toLocalExtraParameter(bid: AmazonBid): Pair<String, Any> = bid.toLocalExtraParameter()
}

object WaterfallMapper {
    fun map(waterfall: MaxAdWaterfallInfo?, id: AdIdentifier, adType: AdType, adUnitId: String?): String? =
        waterfall.toExternalLabel(id, adType, adUnitId)
}
