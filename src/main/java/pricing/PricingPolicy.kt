package pricing

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Price
import pound.PoundConfig

/** A post-bid stage's pricing policy, from the ads config; pound pricing is off unless it says so. */
class PricingPolicy(
    override val isEnabled: Boolean = false,
    override val adNetworks: Set<AdNetwork> = emptySet(),
    override val count: Int = 0,
    override val loadMode: Int = 0,
    override val priceSteps: List<Price> = emptyList(),
    override val defaultPriceStep: Double = 0.0,
    override val useAdapterPrices: Boolean = false,
) : PoundConfig
