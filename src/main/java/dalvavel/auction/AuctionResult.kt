package dalvavel.auction

import ad.Ad
import bid.BidInfo
import com.lorrafen.ads.AdNetwork

/** How a post-bid auction ended: the winning ad, or the reason there is none. */
sealed class AuctionResult<out AdT : Ad> {
    data class Success<AdT : Ad>(val ad: AdT, val adNetwork: AdNetwork, val bidInfo: BidInfo?) : AuctionResult<AdT>()

    data class Failure(val reason: String) : AuctionResult<Nothing>()
}
