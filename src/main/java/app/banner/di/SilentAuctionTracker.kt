package app.banner.di

import app.auction.AuctionTracker

/** An auction tracker that logs nothing. */
class SilentAuctionTracker : AuctionTracker(null, null, null, null) {
    override fun track(message: String) {}
}
