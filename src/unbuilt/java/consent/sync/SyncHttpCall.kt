/*
 * Performs one blocking POST of the serialized sync request when a network is available and hands
 * the response, or any failure, to the Rx emitter. SyncRequestMapper wraps it in Single.create and
 * subscribes on the IO scheduler, so execute() blocks an IO thread rather than the caller.
 */
package consent.sync

import com.lorrafen.consent2.sync.dto.SyncRequestDto
import debug.isTestMode
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class SyncHttpCall(
    private val dependencies: SyncEnvironment,
    private val installationId: String,
    private val advertisingId: String,
    private val eaid: String,
    private val sessionId: Int,
    private val requestDto: SyncRequestDto,
    private val gppSid: String
) : SingleOnSubscribe<Response> {

    override fun subscribe(emitter: SingleEmitter<Response>) {
        // runCatching turns the missing-network exception and any builder, serialization or I/O
        // error into onError instead of letting it escape subscribe.
        runCatching {
            if (dependencies.connectionManager.isNetworkAvailable()) {
                dependencies.connectionManager
                    .client
                    .run {
                        // Test mode, read from the context, picks the test host, and the same path
                        // is appended to either base; execute returns a Response for any HTTP
                        // status, so a non-2xx reply still reaches onSuccess and fails only later
                        // if its body cannot be parsed.
                        this.newCall(
                            request = Request.Builder()
                                .header("X-Easy-Installation-Id", installationId)
                                .header("X-Easy-Advertising-Id", advertisingId)
                                .header("X-Easy-Eaid", eaid)
                                .header("X-Easy-Module-Ver", "5.5.0")
                                .header("X-Easy-Module-Type", "streamA")
                                .header("X-Easy-Session", sessionId.toString())
                                .also {
                                    // The GPP section id header is sent only when the id is
                                    // non-empty.
                                    if (gppSid.isNotEmpty()) {
                                        it.header("X-Easy-IABGPP-GppSID", gppSid)
                                    }
                                }
                                .url(
                                    (if (isTestMode(dependencies.context)) "https://consent-test.service.example"
                                    else "https://consent.service.example")
                                        .plus("/api/v3/applies")
                                        .toHttpUrl()
                                )
                                .post(
                                    dependencies.gson.toJson(requestDto, SyncRequestDto::class.java)
                                        .toRequestBody("application/json".toMediaTypeOrNull())
                                )
                                .build()
                        ).execute()
                    }
            } else {
                throw Exception("Network not available")
            }
        }.fold(
            onSuccess = { emitter.onSuccess(it) },
            onFailure = { emitter.onError(it) }
        )
    }
}
