package wa

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.PriceFloor
import java.util.SortedMap

/**
 * A post-bid network's config: whether it is on, its priority in the auction, the step a
 * follow-up auction raises its price by, and its ad units by the floor price they are bought at.
 */
open class DalvaVelNetworkConfig(
    val enabled: Boolean = false,
    val priority: Int = 0,
    val priceStep: Double = 0.0,
    val adUnits: Map<String, String> = emptyMap(),
) {
    open val isEnabled: Boolean get() = enabled
}

/** A post-bid network: its ad units by floor price, and whether it can load now. */
abstract class DalvaVelProvider<AdUnitT : Any> {
    abstract val adNetwork: AdNetwork
    abstract val prices: SortedMap<PriceFloor, AdUnitT>
    abstract val isEnabled: Boolean
    abstract val isInitialized: Boolean
    abstract val config: DalvaVelNetworkConfig
}
