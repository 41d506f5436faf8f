package app.lanvitec.stats

import app.lanvitec.model.Campaign
import app.lanvitec.storage.CampaignStorage

/** Counts each campaign's impressions. */
class CampaignCounter(val storage: CampaignStorage) {

    fun getImpressions(id: String): Int = storage.getCount(id)
}

/** A campaign with its impression counter, for its analytics events. */
class CampaignStats(val campaign: Campaign, val impressionCounter: CampaignCounter)
