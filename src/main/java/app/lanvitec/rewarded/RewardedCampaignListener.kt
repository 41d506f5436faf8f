package app.lanvitec.rewarded

import app.lanvitec.campaign.CampaignListener

/** A campaign listener that is also told when the player earns the reward. */
interface RewardedCampaignListener : CampaignListener {
    fun onReward()
}
