package k7

import com.lorrafen.ads.PriceFloor
import java.util.SortedMap
import wa.DalvaVelNetworkConfig

/** InMobi's post-bid config: its placements (numeric ids) by floor price. */
open class InMobiConfig : DalvaVelNetworkConfig() {
    val prices: SortedMap<PriceFloor, Long>
        get() = adUnits.entries.associate { PriceFloor(it.key.toDouble()) to it.value.toLong() }.toSortedMap()
}
