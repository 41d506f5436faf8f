/*
 * Builds an analytics record for one MAX ad impression. The Factory reads the network name, ad
 * unit, creative, placement, revenue and custom ad values from a MaxAd, resolves a network and an
 * adapter type, and constructs the object. Revenue is stored scaled by a thousand. The adapter
 * type falls back to a guess based on the network when the ad carries no recognised one.
 * addEventParams then adds this class's fields after the base record's parameters when an event is
 * built.
 */
package ads.max.adapter

import a5.AmazonLoggers
import a5.TypeLoggers
import com.applovin.mediation.MaxAd
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.analytics.event.Event as EventBuilder
import f5.CustomFloor
import fj.StringUtils
import java.util.logging.Level
import r1.AdIdentifier
import r1.AdInfoBase

/**
 * Constructor parameters without val are only forwarded to AdInfoBase, while adType is both kept
 * here and passed up; adSource and extra override members required by AdSourceInfo and the base.
 */
class MaxAdInfo(
    val adType: AdType,
    id: AdIdentifier,
    requestTime: Long,
    impressionTime: Long,
    val adUnitId: String?,
    creativeId: String?,
    revenue: Double,
    extras: String?,
    val placement: String?,
    network: AdNetwork,
    val networkName: String,
    override val adSource: String?,
    val adapterType: AdapterType,
    val customFloor: CustomFloor,
    override val extra: String?
) : AdInfoBase(adType, id, revenue, requestTime, impressionTime, network, extras, creativeId, extra), AdSourceInfo {

    /**
     * Base parameters go first, then this class's; networkName is written only when the network
     * resolved to Unknown, so the raw SDK name is recorded only for networks the mapper did not
     * recognise.
     */
    override fun addEventParams(builder: EventBuilder.Builder) {
        super.addEventParams(builder)
        builder.putNullable(adSource, "ad_source")
        builder.put(adapterType.value, "adapter_type")
        if (network == AdNetwork.Unknown) {
            builder.putNullable(networkName, "networkName")
        }
        customFloor.addEventParams(builder)
    }

    companion object Factory {
        /** The same, for the loaders that name the arguments as the rewarded ones do. */
        fun create(adType: AdType, ad: MaxAd, callback: AdIdentifier, startTime: Long, loadTime: Long, customFloor: CustomFloor, externalBidId: String?): MaxAdInfo =
            create(ad, adType, callback, startTime, loadTime, customFloor, externalBidId)

        fun create(
            ad: MaxAd,
            adType: AdType,
            id: AdIdentifier,
            requestTime: Long,
            impressionTime: Long,
            customFloor: CustomFloor,
            extra: String?
        ): MaxAdInfo {
            val networkName: String = ad.networkName
            val network: AdNetwork = AdNetworkMapper.fromName(networkName)
            val adUnitId: String? = ad.adUnitId
            val creativeId: String? = ad.creativeId
            // Multiplying the impression's revenue by 1,000 stores it per thousand, e.g. 0.0025
            // becomes 2.5; reportImpression divides by 1,000 again to send 0.0025.
            val revenue: Double = ad.revenue * 1_000

            val placement: String? = ad.placement
            val pricePoint: String? = ad.getAdValue("amazon_price_point")
            val adSource: String? = if (!StringUtils.isEmpty(pricePoint)
                    && network == AdNetwork.Amazon) {
                pricePoint
            } else {
                ad.networkPlacement
            }
            val hashedBidderId: String? = ad.getAdValue("amazon_hashed_bidder_id")
            val extras: String? = if (!StringUtils.isEmpty(hashedBidderId)
                    && network == AdNetwork.Amazon) {
                hashedBidderId
            } else {
                ad.getAdValue("dsp_name")
            }
            val adapterTypeName: String? = ad.getAdValue("ad_adapter_type")
            // Matching is exact and case-sensitive against the enum constant names, so a missing
            // value or one like "custom" yields null; that is logged as a warning when the mapping
            // logger is enabled and then replaced by the fallback below.
            val parsedAdapterType = AdapterType.values().firstOrNull { it.name == adapterTypeName }
            if (parsedAdapterType == null) {
                val logger = TypeLoggers.mapping
                if (logger.enabled) {
                    logger.javaLogger.log(Level.WARNING, "Can't get AdapterType from string: $adapterTypeName")
                }
            }
            // Without an adapter type from the ad, derive it from the network
            val adapterType = parsedAdapterType ?: when {
                network == AdNetwork.PubNativeCustom ||
                        network == AdNetwork.RenlaRix -> AdapterType.CUSTOM
                network == AdNetwork.TikTokCustom ||
                        network == AdNetwork.OguryCustom ||
                        network == AdNetwork.InneractiveCustom ||
                        network == AdNetwork.InMobiCustom ||
                        network == AdNetwork.VungleCustom ||
                        network == AdNetwork.IronSourceCustom ||
                        network == AdNetwork.MintegralCustom ||
                        network == AdNetwork.SmaatoCustom -> AdapterType.MAX_COPY
                // Amazon still resolves to CUSTOM; reaching this branch is logged at SEVERE level
                // when the Amazon mapping logger is enabled.
                network == AdNetwork.Amazon -> {
                    val logger = AmazonLoggers.mapping
                    if (logger.enabled) {
                        logger.javaLogger.log(Level.SEVERE, "Trying to map Amazon adapter type")
                    }

                    AdapterType.CUSTOM
                }
                else -> AdapterType.MAX_DEFAULT
            }

            return MaxAdInfo(
                adType = adType,
                id = id,
                requestTime = requestTime,
                impressionTime = impressionTime,
                adUnitId = adUnitId,
                creativeId = creativeId,
                revenue = revenue,
                extras = extras,
                placement = placement,
                network = network,
                networkName = networkName,
                adSource = adSource,
                adapterType = adapterType,
                customFloor = customFloor,
                extra = extra
            )
        }
    }
}
