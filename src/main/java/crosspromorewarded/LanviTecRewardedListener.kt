package crosspromorewarded

import app.lanvitec.rewarded.RewardedCampaignListener

/** The listener that Unity's cross-promo plug-in sets on a rewarded campaign. */
interface LanviTecRewardedListener : RewardedCampaignListener
