package com.lorrafen.ads.analytics

import app.analytics.composite.AnalyticsComponents

/** The ads module's analytics: the common parameters its events carry. */
class AdsAnalyticsControllerImpl(val components: AnalyticsComponents) {
    val commonInfo = components.commonInfoProvider
}
