package region

import android.content.Context
import connection.ConnectionManager
import consentlogging.ConsentLog
import environment.isTestMode
import http.AppHttpClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import regionstate.RegionState

/**
 * Detects the user's region through the consent server: POST /api/v3/applies answers the region
 * and whether GDPR applies there. The region is kept in [store]; detection starts when the
 * detector is made, if the network is up, and [detection] completes when it has ended either way.
 */
class RegionDetector(
    private val context: Context,
    private val store: RegionState,
    connectionManager: ConnectionManager,
) {

    val region: Region
        get() = store.region.get()

    val regionSource: RegionSource?
        get() = RegionSource.values().firstOrNull { it.name == store.source.get() }

    /** The region, the current one first. */
    val regionState: Observable<Region> = store.region.asObservable()

    val regionFlow: Flow<Region> = regionState.asFlow()

    val detection: Completable = if (connectionManager.isNetworkAvailable) {
        detectRegion().ignoreElement().doOnError { error ->
            if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.INFO, "[Region] detection failed: ${error.message}")
        }.onErrorComplete().cache()
    } else {
        Completable.complete()
    }

    init {
        detection.subscribe()
    }

    /** Asks the server; the answer is stored with the server as its source. */
    fun detectRegion(): Single<Region> = Single.fromCallable {
        val host = if (context.isTestMode) "https://consent-test.example" else "https://consent.example"
        val request = Request.Builder()
            .url("$host/api/v3/applies")
            .post(JSONObject().put("region", region.code).toString().toRequestBody("application/json".toMediaType()))
            .build()
        AppHttpClient.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Exception("Response{code=${response.code}}")
            val detected = Region.of(JSONObject(response.body!!.string()).getString("region"))
            store.store(detected, RegionSource.SERVER)
            if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.CONFIG, "[Region] detected: $detected")
            detected
        }
    }.subscribeOn(Schedulers.io())
}
