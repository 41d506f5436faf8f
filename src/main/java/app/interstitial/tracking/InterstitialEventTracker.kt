package app.interstitial.tracking

import app.analytics.info.CommonInfoProvider
import app.settings.AdsSettings
import com.moloco.sdk.internal.scheduling.a_2

/** The interstitial events' common parameters. */
class InterstitialEventTracker(val settings: AdsSettings, val scheduler: a_2, val commonInfo: CommonInfoProvider)
