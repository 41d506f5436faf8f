package filtering

import app.lanvitec.model.Campaign

/** Tells whether a campaign may be among those picked from. */
fun interface CampaignFilter {
    fun matches(campaign: Campaign): Boolean
}
