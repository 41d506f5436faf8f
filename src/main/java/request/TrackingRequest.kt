package request

import app.lanvitec.tracker.RequestInfo

/** A tracking request: a campaign's tracking URL and the app's facts sent with it. */
sealed class TrackingRequest(val url: String, val requestInfo: RequestInfo?)

class ClickRequest(url: String, requestInfo: RequestInfo?) : TrackingRequest(url, requestInfo)

class ImpressionRequest(url: String, requestInfo: RequestInfo?) : TrackingRequest(url, requestInfo)
