package app.banner.di

import app.auction.AuctionTracker

/** An auction tracker with no log. */
class SilentAuctionTracker : AuctionTracker(null, null, null, null)
