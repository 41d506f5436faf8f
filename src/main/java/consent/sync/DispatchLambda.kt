/*
 * Packs several unrelated callbacks into one function object: caseId, fixed at construction, picks
 * the branch, and target supplies that branch's receiver, which it casts to the type it expects. A
 * target or value of the wrong type fails with a ClassCastException only when invoked.
 */
package consent.sync

import batch.BatchProcessor
import consent.ConsentManager
import consent2.ConsentMigrator
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import consentlogging.ConsentLog as ConsentLogging
import upload.EventUploader

import java.lang.reflect.Constructor
import java.util.logging.Level

import okhttp3.Response

import org.json.JSONObject

public class DispatchLambda(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val resp = value as Response
                // A non-2xx response fails with its code and message, and a missing body is read
                // as an empty string.
                if (!resp.isSuccessful) throw Exception(
                    "Response{code=" + resp.code + ", message=" + resp.message + "}")
                val body = resp.body?.string() ?: ""
                // Any exception in this block, whether from JSON parsing or from parseResponse, is
                // rethrown as an invalid-JSON error that carries the raw body.
                try {
                    val json = JSONObject(body).getJSONObject("consent_ads")
                    return SyncService.parseResponse(target as SyncService, json)
                } catch (ignored: Exception) {
                    throw Exception("Response (Invalid JSON): " + body)
                }
            }
            1 -> return (target as ConsentManager).gdprConsent.currentState()
            2 -> {
                val ex = value as Throwable
                return try {
                    // Rebuilds the throwable through the given one-argument constructor with the
                    // same message and chains the original as its cause. Any failure yields null.
                    val copy = (target as Constructor<*>).newInstance(ex.message) as Throwable
                    copy.initCause(ex)
                    copy
                } catch (t: Throwable) {
                    null
                }
            }
            3 -> {
                (value as ClassSerialDescriptorBuilder).annotations = emptyList()
                return Unit
            }
            4 -> {
                val migrator = target as ConsentMigrator
                if (ConsentLogging.isEnabled) {
                    ConsentLogging.logger.log(Level.CONFIG, "[ConsentMigrate] privacy accepted detected")
                }
                migrator.settings.migrate()
                return Unit
            }
            5 -> {
                // Returns a Boolean equality test of the value against target.
                return value == target
            }
            6 -> return (target as EventUploader).network.isNetworkAvailable()
            else -> {
                // Every caseId outside 0 to 6 lands here and treats target as a BatchProcessor.
                val log = (target as BatchProcessor).log
                if (log.isEnabled) {
                    log.logger.log(Level.INFO, "[BATCH] Timer trigger")
                }
                return Unit
            }
        }
    }
}
