package app.auction.banner

import app.auction.AuctionTracker
import app.auction.rules.AuctionRules
import app.config.AdsConfig

/** The banner auction between the networks beside the mediator; off unless its config is on. */
class BannerAuctionManager(val tracker: AuctionTracker, val adapters: List<Any>, val config: AdsConfig.AuctionConfig, val rules: AuctionRules)
