package app.auction

import com.lorrafen.ads.AdType
import com.moloco.sdk.internal.scheduling.a_2
import java.util.logging.Level
import logging.LogHolder

/** Logs the auctions of one ad type. */
open class AuctionTracker(val adType: AdType?, val scheduler: a_2?, val log: LogHolder?, val parent: Any?) {
    open fun track(message: String) {
        if (log?.isEnabled == true) log.log(Level.FINE, "[Auction $adType] $message")
    }
}
