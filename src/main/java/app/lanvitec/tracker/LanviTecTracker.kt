/*
 * Sends campaign tracking hits over HTTP. RequestInfoProvider reads the app's package name and
 * version. RequestSender issues a GET to a tracking URL on the IO dispatcher and turns the outcome
 * into a NetworkResult. LanviTecTracker starts its init on the main scope and fires impressions on
 * the IO scope without waiting for them, but makes a click's caller suspend until the click
 * finishes. Its requestInfo is volatile and starts null.
 */
package app.lanvitec.tracker

import android.content.Context
import app.coroutines.AppScopes
import app.lanvitec.model.Campaign
import app.lanvitec.stats.CampaignCounter
import http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkResult
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import request.TrackingRequest

/** The app's facts that tracking requests carry. */
class RequestInfo(val appId: String, val appVersion: String)

class RequestInfoProvider(private val context: Context) {
    /**
     * A null versionName becomes an empty string, so the app_version parameter is always present,
     * possibly empty.
     */
    fun getRequestInfo(): RequestInfo = RequestInfo(
        context.packageName,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    )
}

/** Sends tracking requests to their URLs, with the app's facts as query parameters. */
class RequestSender {
    /**
     * Runs on Dispatchers.IO because execute() blocks the thread. toHttpUrl sits outside the try,
     * so a malformed URL throws to the caller.
     */
    suspend fun send(request: TrackingRequest): NetworkResult = withContext(Dispatchers.IO) {
        val url = request.url.toHttpUrl().newBuilder()
        // The app parameters are added only when requestInfo is set; otherwise the URL goes out as
        // given.
        request.requestInfo?.let { url.addQueryParameter("app_id", it.appId).addQueryParameter("app_version", it.appVersion) }
        try {
            AppHttpClient.client.newCall(Request.Builder().url(url.build()).build()).execute().use {
                // Any 2xx code counts as success: for example, 204 gives Success(204), while 404
                // gives Failure(404, null).
                if (it.isSuccessful) NetworkResult.Success(it.code) else NetworkResult.Failure(it.code, null)
            }
        } catch (e: Exception) {
            // Any exception thrown here, such as a connection failure, becomes Failure(-1, e) and
            // is not rethrown.
            NetworkResult.Failure(-1, e)
        }
    }
}

/** Tracks the campaigns' impressions and clicks at their tracking URLs. */
class LanviTecTracker(
    val requestInfoProvider: RequestInfoProvider,
    val requestSender: RequestSender,
    val campaignCounter: CampaignCounter
) {
    @Volatile
    var requestInfo: RequestInfo? = null

    fun init() {
        // Fire-and-forget on the main scope, so init returns before the init coroutine has run.
        AppScopes.mainScope.launch { LanviTecInitCoroutine(this@LanviTecTracker).run() }
    }

    fun trackImpression(campaign: Campaign) {
        // The caller does not wait, and the result is not reported back.
        AppScopes.ioScope.launch { TrackImpressionCoroutine(this@LanviTecTracker, campaign).run() }
    }

    /**
     * Suspends until the click coroutine finishes. In runCtaClick, the store-page Open event is
     * emitted before this is called.
     */
    suspend fun trackClick(campaign: Campaign) = TrackClickCoroutine(this, campaign).run()
}
