package app.auction

import com.lorrafen.ads.AdType
import com.moloco.sdk.internal.scheduling.a_2
import logging.LogHolder

/** Follows the auctions of one ad type, in its log. */
open class AuctionTracker(val adType: AdType?, val scheduler: a_2?, val log: LogHolder?, val parent: Any?)
