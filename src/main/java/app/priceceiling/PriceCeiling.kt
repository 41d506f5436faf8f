package app.priceceiling

import app.config.AdsConfig
import app.settings.AdsSettings
import com.lorrafen.ads.AdType
import java.util.logging.Level

/** Hears of the impressions of ads loaded under a price ceiling. */
interface PriceCeilingListener {
    fun onImpression(adType: AdType)
}

/**
 * The highest price per thousand impressions the mediator may ask of its networks per ad type
 * (none set: no ceiling), and the impressions it counts under it.
 */
class PriceCeiling(val config: AdsConfig, val settings: AdsSettings) : PriceCeilingListener {

    private val impressions = HashMap<AdType, Int>()

    fun getCeiling(adType: AdType): Double? = null

    override fun onImpression(adType: AdType) {
        val count = synchronized(impressions) { (impressions[adType] ?: 0).plus(1).also { impressions[adType] = it } }
        if (adslogging.AdsLog.isEnabled) adslogging.AdsLog.log(Level.FINE, "[PriceCeiling] $adType impression $count")
    }
}
