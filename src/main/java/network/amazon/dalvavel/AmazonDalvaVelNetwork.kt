package network.amazon.dalvavel

import a6.Bidder
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.PriceFloor
import i6.AmazonConfig
import java.util.SortedMap
import wa.DalvaVelProvider

/** Amazon as a post-bid network: its slots by floor price from the config, and its bidder. */
class AmazonDalvaVelNetwork(private val configProvider: () -> AmazonConfig) : DalvaVelProvider<String>() {

    override val adNetwork = AdNetwork.Amazon

    override val config: AmazonConfig get() = configProvider()

    override val prices: SortedMap<PriceFloor, String>
        get() = config.adUnits.mapKeys { PriceFloor(it.key.toDouble()) }.toSortedMap()

    override val isEnabled: Boolean get() = config.isEnabled

    /** Amazon's SDK takes bid requests without an initialization of its own. */
    override val isInitialized: Boolean get() = true

    val bidder = Bidder { config.pricePoints }
}
