package app.auction.rules

/** The rules of the ads module's auctions. */
object AuctionRules
