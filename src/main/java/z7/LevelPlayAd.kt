package z7

import ads.max.adapter.AdNetworkMapper
import com.lorrafen.ads.AdType
import com.lorrafen.ads.PriceFloor
import r1.AdIdentifier
import r1.AdInfoBase

/** What analytics records of a LevelPlay ad: its ad unit, instance and the network that filled it. */
class LevelPlayAd(
    adType: AdType,
    id: AdIdentifier,
    val loadTime: Long,
    now: Long,
    priceFloor: PriceFloor,
    val unitId: String,
    val instanceId: String,
    val instanceName: String,
    creativeId: String?,
    val adNetwork: String,
) : AdInfoBase(adType, id, priceFloor.value, loadTime, now, AdNetworkMapper.fromName(adNetwork), unitId, creativeId, instanceName)
