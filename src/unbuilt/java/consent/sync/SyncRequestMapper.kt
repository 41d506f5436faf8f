/*
 * Turns the id triple into a deferred sync HTTP call on the IO scheduler and parses the reply body
 * as a JSON object.
 */
package consent.sync

import com.lorrafen.consent2.sync.dto.SyncRequestDto
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import option.Some

internal class SyncRequestMapper(
    private val manager: SyncManager,
    private val settingsHolder: Some<SyncRequestDto>
) : (Triple<String, String, String>) -> Single<JsonObject> {
    override fun invoke(params: Triple<String, String, String>): Single<JsonObject> {
        val (instanceId, adid, eaid) = params
        val environment = manager.syncContext
        val userAudienceDto = settingsHolder.value

        // The session id and GPP section id are read when the mapper runs, so each request carries
        // the values current at that moment.
        val gppSid = manager.gdprConsentSettings.gppSid
        val session = manager.sessionTracker.getSession().id
        return Single.create(
            SyncHttpCall(
                environment,
                instanceId,
                adid,
                eaid,
                session,
                userAudienceDto,
                gppSid
            )
        )
            .map { response ->
                val body = response.body
                    ?: throw IllegalStateException("Response body may not be empty!")
                // The reader decodes as UTF-8, and use closes it and the body stream even if
                // parsing throws; SyncManager discards the parsed object, so only a failure here
                // matters.
                body.byteStream().reader().use {
                    environment.gson.fromJson(it, JsonObject::class.java)
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
