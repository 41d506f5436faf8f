package app.rewarded.info

import app.adinfo.AdIdGenerator
import app.rewarded.tracking.RewardedEventTracker

/** Gives each rewarded request its id. */
class RewardedInfoFactory(val tracker: RewardedEventTracker, val idGenerator: AdIdGenerator)
