/*
 * Performs one blocking HTTP POST of a sync request each time the Single is subscribed. Identity
 * and session values travel as headers, the DTO is serialized to JSON with the service's Gson, and
 * test mode selects the endpoint host. runCatching routes either the response or any exception,
 * including a missing network, to the emitter exactly once.
 */
package consent.sync

import environment.isTestMode
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.lorrafen.consent2.sync.dto.SyncRequestDto

class SyncRequestCallback(
    val syncService: SyncService,
    val instanceId: String,
    val adid: String,
    val easyAppId: String,
    val session: Int,
    val dto: SyncRequestDto,
    val gppSid: String,
) : SingleOnSubscribe<Response> {

    override fun subscribe(emitter: SingleEmitter<Response>) {
        val result = runCatching {
            // Without a network no client or request is built, and the thrown exception reaches
            // the emitter as onError.
            if (syncService.network.isNetworkAvailable()) {
                val client = syncService.network.createClient()
                val builder = Request.Builder()
                    .header("X-Easy-Installation-Id", instanceId)
                    .header("X-Easy-Advertising-Id", adid)
                    .header("X-Easy-Eaid", easyAppId)
                    .header("X-Easy-Module-Ver", "5.2.0")
                    .header("X-Easy-Module-Type", "main")
                    .header("X-Easy-Session", session.toString())
                // The GPP header is added only for a non-empty gppSid. All other headers are
                // always sent, even when empty.
                if (gppSid.isNotEmpty()) {
                    builder.header("X-Easy-IABGPP-GppSID", gppSid)
                }
                val url = (if (syncService.context.isTestMode) "https://consent-test.example" else "https://consent.example") + "/api/v3/applies"
                val request = builder
                    .url(url.toHttpUrl())
                    .post(
                        syncService.gson.toJson(dto, SyncRequestDto::class.java)
                            .toRequestBody("application/json".toMediaTypeOrNull())
                    )
                    .build()

                // execute() blocks the subscribing thread. A non-2xx response is still emitted as
                // success, because the status is not checked here.
                return@runCatching client.newCall(request).execute()
            } else {
                throw Exception("Network not available")
            }
        }
        result.onSuccess {
            emitter.onSuccess(it)
        }
        result.onFailure {
            emitter.onError(it)
        }
    }
}
