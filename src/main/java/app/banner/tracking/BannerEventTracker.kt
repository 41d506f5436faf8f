package app.banner.tracking

import app.analytics.info.CommonInfoProvider
import app.mediation.MediationSettings
import app.settings.AdsSettings
import com.moloco.sdk.internal.scheduling.a_2

/** The banner events' common parameters. */
class BannerEventTracker(val settings: AdsSettings, val scheduler: a_2, val commonInfo: CommonInfoProvider, val mediationSettings: MediationSettings)
