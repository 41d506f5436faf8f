/*
 * Hands out the next cross-promo campaign, interstitial or rewarded, through one component. The
 * provider's factory gets that component from its holder's getOrCreate, using the application read
 * from AdsModule.holder, so AdsModule must hold a value first.
 */
package crosspromocore

import android.app.Application
import app.lanvitec.campaign.CampaignType
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.campaign.LanviTecListener
import app.lanvitec.rewarded.RewardedCampaignListener
import com.lorrafen.ads.AdsModule
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import crosspromorewarded.LanviTecRewarded
import singleton.SingletonHolder

/** The cross-promo component: the campaign to show next, interstitial or rewarded. */
internal class LanviTecComponent private constructor(application: Application) {

    val controller = LanviTecControllerImpl(application)

    /**
     * Null when the controller gives no interstitial campaign.
     */
    fun interstitial(): LanviTecCampaign<LanviTecListener>? = controller.campaign(CampaignType.INTERSTITIAL)

    /**
     * Null when no rewarded campaign is available; otherwise the campaign is wrapped in
     * LanviTecRewarded.
     */
    fun rewarded(): LanviTecRewarded? =
        controller.campaign<RewardedCampaignListener>(CampaignType.REWARDED)?.let(::LanviTecRewarded)

    companion object {
        internal val holder = SingletonHolder<LanviTecComponent, Application>(::LanviTecComponent)
    }
}

/** Gives the one cross-promo component, made from the application that AdsModule holds. */
internal object LanviTecComponentProvider {

    @JvmField
    val factory = Factory()

    class Factory {
        // Reads AdsModule's application on every call, even when the component already exists.
        fun create(): LanviTecComponent = LanviTecComponent.holder.getOrCreate(AdsModule.holder.get().application)
    }
}
