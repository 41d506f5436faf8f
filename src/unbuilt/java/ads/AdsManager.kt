/*
 * Holds the ads collaborators: preferences from Core, AdsConfig and analytics from
 * AnalyticsController, plus adsSettings and store, which start as null. Instances are created
 * through Creator, a SingletonHolder given AdsManagerFactory.FACTORY.
 */
package ads

import android.content.Context
import ck.SingletonHolder
import com.lorrafen.ads.BackgroundAction
import dj.Preferences
import du.e
import pa.AdsConfig
import qb.AdsStore
import sb.AdsSettings
import tu.a_2
import vd.Analytics
import vd.AnalyticsController
import wi.Core

class AdsManager(
    val context: Context
) {

    val preferences: Preferences = Core.instance().preferences()
    val config: AdsConfig = AdsConfig
    val analytics: Analytics = AnalyticsController.instance()
    var adsSettings: AdsSettings? = null
    var store: AdsStore? = null

    class Creator : SingletonHolder<AdsManager, Context>(AdsManagerFactory.FACTORY)

    companion object {
        /**
         * This is the one Creator instance callers share.
         */
        val FACTORY = Creator()
    }

    init {
        // init runs after every property above is set, so BackgroundAction receives an instance
        // whose adsSettings and store are still null.
        e(BackgroundAction(this, 1)).j(a_2.c).h()
    }

}
