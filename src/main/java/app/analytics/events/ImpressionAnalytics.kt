package app.analytics.events

import app.core.EventRelay
import app.device.DeviceFlags
import app.session.SessionTracker
import app.settings.AdsSettings
import com.lorrafen.ads.AdType
import com.lorrafen.ads.ImpressionData
import com.moloco.sdk.internal.scheduling.a_2

/** Builds the per-type counts of the impressions it is handed. */
class ImpressionDataBuilder {
    fun count(settings: AdsSettings, impression: ImpressionData): Int {
        val typeSettings = when (impression.adType) {
            AdType.BANNER -> settings.bannerSettings
            AdType.REWARDED -> settings.rewardedSettings
            else -> settings.interstitialSettings
        }
        typeSettings.impressions = typeSettings.impressions + 1
        return typeSettings.impressions
    }
}

/** Counts the ads' impressions per type in the ads settings, as the ad controllers report them. */
class ImpressionAnalytics(
    val settings: AdsSettings,
    val sessionTracker: SessionTracker,
    impressions: EventRelay<Any>,
    val deviceFlags: DeviceFlags,
    val scheduler: a_2,
    val builder: ImpressionDataBuilder,
) {
    init {
        impressions.subscribe { if (it is ImpressionData) builder.count(settings, it) }
    }
}

/** Adds up the revenue of the impressions it is handed. */
class RevenueDataBuilder {
    @Volatile
    var total: Double = 0.0
        private set

    fun add(impression: ImpressionData) {
        total += impression.revenue / 1000.0
    }
}

/** Sums the ads' revenue in USD, as the ad controllers report their impressions. */
class RevenueAnalytics(
    val eventThreshold: Double,
    impressions: EventRelay<Any>,
    val settings: AdsSettings,
    val builder: RevenueDataBuilder,
    val deviceFlags: DeviceFlags,
) {
    init {
        impressions.subscribe { if (it is ImpressionData) builder.add(it) }
    }
}
