/*
 * Wraps a rewarded campaign so the plug-in can set its listener and ask it to show, passing both
 * calls straight to the campaign.
 */
package crosspromorewarded

import android.app.Activity
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.rewarded.RewardedCampaignListener

/** A rewarded campaign, as Unity's cross-promo plug-in shows it. */
internal class LanviTecRewarded(private val campaign: LanviTecCampaign<RewardedCampaignListener>) {

    fun setListener(listener: LanviTecRewardedListener) {
        campaign.listener = listener
    }

    fun show(activity: Activity): Boolean = campaign.tryShow(activity)
}
