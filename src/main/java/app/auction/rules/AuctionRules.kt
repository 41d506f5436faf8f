package app.auction.rules

/** The rules of the ads module's auctions: the highest price wins, a tie goes to the first. */
object AuctionRules {
    fun wins(price: Double, best: Double): Boolean = price > best
}
