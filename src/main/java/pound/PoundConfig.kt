package pound

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price

/**
 * The "pound" pricing of a post-bid stage: the networks that are asked at a ladder of count + 1
 * prices instead of one, the steps between them, and whether the ladder loads at once (load mode 1).
 */
interface PoundConfig {
    val isEnabled: Boolean
    val adNetworks: Set<AdNetwork>
    val count: Int
    val loadMode: Int
    val priceSteps: List<Price>
    val defaultPriceStep: Double
    val useAdapterPrices: Boolean
}
