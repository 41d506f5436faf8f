/*
 * Sends a campaign's impression request and reports the outcome as an ad_lanvitec_trackStatus
 * event with the same fields as a click, then returns the raw send result.
 */
package app.lanvitec.tracker

import app.lanvitec.campaign.CampaignType
import app.analytics.Analytics as EventDispatcher
import app.lanvitec.model.Campaign
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import network.NetworkResult
import request.ImpressionRequest

class TrackImpressionCoroutine(
    private val tracker: LanviTecTracker,
    private val campaign: Campaign,
) {
    suspend fun run(): Any? {
        val requestStarter = tracker.requestSender
        val request = ImpressionRequest(campaign.impressionUrl, tracker.requestInfo)
        val result = requestStarter.send(request)
        // A Success yields its statusCode and errorCode 0. Every other NetworkResult yields -1 for
        // both.
        val response = result as NetworkResult
        val isSuccess = response is NetworkResult.Success
        val statusCode = if (isSuccess) (response as NetworkResult.Success).statusCode else -1
        val errorCode = if (isSuccess) 0 else -1
        val counter = tracker.campaignCounter
        val event = AnalyticsEvent.Builder("ad_lanvitec_trackStatus")
        event.putString(campaign.id, "id")
        event.putString(campaign.appId, "app")
        // count is the campaign counter's stored count for this campaign id, read after the
        // request has finished.
        event.putString(counter.storage.getCount(campaign.id).toString(), "count")
        event.putString(statusCode.toString(), "statusCode")
        event.putString(errorCode.toString(), "errorCode")
        event.putInt(if (campaign.type == CampaignType.REWARDED) 1 else 0, "rewarded")
        event.putString(campaign.type.value, "type")
        event.putString("lanvitec", "networkName")
        EventDispatcher.instance.send(event.build())
        return result
    }
}
