package adapter

import ad.Ad
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price
import java.util.logging.Level
import log.PostBidLog

/** What one post-bid adapter's load gives the auction: a bid with its ad, a failure, or nothing. */
sealed class AdapterResult<out AdT : Ad> {

    /** A bid at price, asked for at requestPrice; a losing one is released. */
    class Success<out AdT : Ad>(
        val ad: AdT,
        val adNetwork: AdNetwork,
        val priority: Int,
        val price: Price,
        val requestPrice: Price,
    ) : AdapterResult<AdT>() {
        fun release() = ad.destroy()

        fun notifyLoss() {
            val log = PostBidLog.instance
            if (log.isEnabled) log.logger.log(Level.FINE, "$adNetwork lost at $price")
        }
    }

    class Fail(val adNetwork: AdNetwork, val priority: Int, val adUnit: String, val price: Price?, val error: String) :
        AdapterResult<Nothing>()

    object Skipped : AdapterResult<Nothing>()
}
