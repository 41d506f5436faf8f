/*
 * Supplies shared InMobi post-bid provider state. The network identity is fixed, while the price
 * table and enabled flag are read from the subclass's InMobiConfig on every access. Initialization
 * follows the data source's readiness.
 */
package network.inmobi.dalvavel

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.PriceFloor
import f7.DataSource
import k7.InMobiConfig
import wa.DalvaVelProvider
import java.util.SortedMap

/**
 * Base InMobi post-bid provider.
 */
internal abstract class InMobiDalvaVelAdapter(
    val dataSource: DataSource
) : DalvaVelProvider<Long>() {

    override val adNetwork = AdNetwork.InMobiDalvaVel

    override val prices: SortedMap<PriceFloor, Long>
        get() = config.prices

    override val isEnabled: Boolean
        get() = config.isEnabled

    override val isInitialized: Boolean
        get() {
            return dataSource.isReady
        }

    abstract override val config: InMobiConfig
}
