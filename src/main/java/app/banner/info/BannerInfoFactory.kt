package app.banner.info

import app.adinfo.AdIdGenerator
import app.banner.tracking.BannerEventTracker

/** Gives each banner request its id. */
class BannerInfoFactory(val idGenerator: AdIdGenerator, val tracker: BannerEventTracker)
