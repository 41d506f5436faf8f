package app.lanvitec.campaign

import app.lanvitec.model.Campaign
import app.lanvitec.stats.CampaignStats
import app.lanvitec.storage.CampaignStorage
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl

/** A campaign whose creative is not on the device yet: showing it takes the network. */
internal class OnlineLanviTecCampaign<Listener : CampaignListener>(
    campaign: Campaign,
    stats: CampaignStats,
    storage: CampaignStorage,
    controller: LanviTecControllerImpl
) : LanviTecCampaign<Listener>(campaign, stats, storage, controller)
