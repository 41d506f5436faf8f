package t6

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdStage
import com.lorrafen.ads.AdType
import config.AdNetworkConfig

/** The config an ad network wrapper starts from. */
interface WrapperConfig : AdNetworkConfig {
    val adNetwork: AdNetwork

    fun isEnabledFor(adType: AdType, adStage: AdStage): Boolean
}
