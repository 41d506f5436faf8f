package pricing

/** A post-bid stage's pricing: the price its first auction asks, and its pricing policy. */
interface PricingSettings {
    fun getPrice(): Double

    fun getPricingPolicy(): PricingPolicy
}
