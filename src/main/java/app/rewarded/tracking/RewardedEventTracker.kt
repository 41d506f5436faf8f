package app.rewarded.tracking

import app.analytics.info.CommonInfoProvider
import app.settings.AdsSettings
import com.moloco.sdk.internal.scheduling.a_2

/** The rewarded events' common parameters. */
class RewardedEventTracker(val settings: AdsSettings, val scheduler: a_2, val commonInfo: CommonInfoProvider)
