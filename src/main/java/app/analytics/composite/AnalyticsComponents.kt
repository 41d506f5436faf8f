package app.analytics.composite

import app.analytics.events.ImpressionAnalytics
import app.analytics.events.RevenueAnalytics
import app.analytics.info.CommonInfoProvider
import app.analytics.session.SessionAnalytics
import app.config.AdsConfig

/** The parts of the ads module's analytics. */
class AnalyticsComponents(
    val sessionAnalytics: SessionAnalytics,
    val impressionAnalytics: ImpressionAnalytics,
    val revenueAnalytics: RevenueAnalytics,
    val commonInfoProvider: CommonInfoProvider,
    val config: AdsConfig.AnalyticsConfig,
)
