package app.lanvitec.local

import app.lanvitec.campaign.CampaignListener
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.model.Campaign
import app.lanvitec.stats.CampaignStats
import app.lanvitec.storage.CampaignStorage
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl

/** A campaign whose creative is in the cache: it shows without the network. */
internal class LocalLanviTecCampaign<Listener : CampaignListener>(
    campaign: Campaign,
    stats: CampaignStats,
    storage: CampaignStorage,
    controller: LanviTecControllerImpl
) : LanviTecCampaign<Listener>(campaign, stats, storage, controller)
