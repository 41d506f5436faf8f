/*
 * Sends a campaign's click request through the tracker's sender and reports the outcome as an
 * ad_lanvitec_trackStatus analytics event. It then returns the raw send result. The request uses
 * whatever tracker.requestInfo holds at call time.
 */
package app.lanvitec.tracker

import app.lanvitec.campaign.CampaignType
import app.analytics.Analytics as EventDispatcher
import app.lanvitec.model.Campaign
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import network.NetworkResult
import request.ClickRequest

class TrackClickCoroutine(
    private val tracker: LanviTecTracker,
    private val campaign: Campaign,
) {
    suspend fun run(): Any? {
        val requestStarter = tracker.requestSender
        val request = ClickRequest(campaign.clickUrl, tracker.requestInfo)
        val result = requestStarter.send(request)
        // The result is cast to NetworkResult. A Success gives its status code and errorCode 0.
        // Any other result gives statusCode -1 and errorCode -1.
        val response = result as NetworkResult
        val isSuccess = response is NetworkResult.Success
        val statusCode = if (isSuccess) (response as NetworkResult.Success).statusCode else -1
        val errorCode = if (isSuccess) 0 else -1
        val counter = tracker.campaignCounter
        val event = AnalyticsEvent.Builder("ad_lanvitec_trackStatus")
        event.putString(campaign.id, "id")
        event.putString(campaign.appId, "app")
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
