package r1

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.analytics.event.Event
import java.util.UUID

/** Identifies one ad request and the ad it brings. */
data class AdIdentifier(val id: String = UUID.randomUUID().toString())

/**
 * What analytics records of one ad: its type, request, network, revenue (per thousand
 * impressions) and creative. The loaders of several generations read its fields under other
 * names, given here too.
 */
open class AdInfoBase(
    private val adType: AdType,
    val id: AdIdentifier,
    val revenue: Double,
    val requestTime: Long,
    val impressionTime: Long,
    val network: AdNetwork,
    val extras: String?,
    val creativeId: String?,
    open val extra: String?,
) {
    val impressionId: AdIdentifier get() = id
    val callback: AdIdentifier get() = id
    val loadStartTimestamp: Long get() = requestTime
    val startTime: Long get() = requestTime
    val externalBidId: String? get() = extra
    val loadedTimestamp: Long get() = impressionTime
    val priceFloor: Double get() = revenue

    open fun addEventParams(builder: Event.Builder) {
        builder.putString(adType.name.lowercase(), "ad_type")
        builder.putString(id.id, "ad_id")
        builder.putString(network.networkName, "network")
        builder.putString(revenue.toString(), "revenue")
        builder.putLong(impressionTime - requestTime, "ad_create_to_load_ms")
        builder.putNullable(creativeId, "creative_id")
        builder.putNullable(extras, "extras")
    }
}

typealias AdInfo = AdInfoBase
