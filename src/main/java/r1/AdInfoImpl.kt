package r1

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import wa.DalvaVelNetworkConfig

/** What analytics records of a post-bid network's interstitial: bought at price from its ad unit. */
class AdInfoImpl(
    val config: DalvaVelNetworkConfig,
    id: AdIdentifier,
    price: Double,
    requestTime: Long,
    impressionTime: Long,
    network: AdNetwork,
    val adUnit: String,
) : AdInfoBase(AdType.INTERSTITIAL, id, price, requestTime, impressionTime, network, adUnit, null, null)
