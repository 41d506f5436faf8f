package bid

import com.lorrafen.ads.Price

/** The bid that won a pound auction: the price asked and the ad's floor. */
data class BidInfo(val requestPrice: Price, val priceFloor: Double, val bidId: String?, val bidder: String?)
