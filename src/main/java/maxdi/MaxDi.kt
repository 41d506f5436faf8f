/*
 * Holds what the MAX interstitial and rewarded loaders are built with. Each takes a CommonDi,
 * which gives them the application tracker, the session tracker and logging, and each adds its own
 * SDK initializer, Amazon loader and price ceiling.
 */
package maxdi

import adconfig.AdConfig
import ads.max.adapter.AppLovinInitializer
import ads.max.rewarded.AmazonRewardedLoader
import ads.maxinterstitial.AmazonLoader
import app.priceceiling.PriceCeiling
import lifecyclecore.ApplicationTracker
import logging.LoggerDi
import session.SessionTracker
import settings.FullscreenSettings

/** What the MAX loaders of every ad type share. */
class CommonDi(val applicationTracker: ApplicationTracker, val sessionTracker: SessionTracker, val loggerDi: LoggerDi) {
    /**
     * Another name for loggerDi that returns the same object.
     */
    val logger: LoggerDi get() = loggerDi
}

class MaxInterstitialDi(
    val sdk: AppLovinInitializer,
    val amazonLoader: AmazonLoader,
    val commonDi: CommonDi,
    val priceCeiling: PriceCeiling,
    val consentStore: Any?,
    val fullscreenSettings: FullscreenSettings,
)

class MaxRewardedDi(
    val maxWrapper: AppLovinInitializer,
    val commonDi: CommonDi,
    val amazonLoader: AmazonRewardedLoader,
    val priceCeiling: PriceCeiling,
    val adConfig: AdConfig,
)
