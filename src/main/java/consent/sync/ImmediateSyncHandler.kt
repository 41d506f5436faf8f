/*
 * Branch 0 ties this package's sync pieces together: SyncRequestFactory and SyncRequestCall build
 * and send the request, then SyncResponseHandler branch 0 or SyncEventHandler2 branch 0 handles
 * the outcome. The types of owner and extra change with the branch.
 */
package consent.sync

import consent.api.SyncApi
import consentlogging.ConsentLog
import events.ImmediateEventSender
import java.util.logging.Level
import requests.PendingRequest
import util.RequestDto

/**
 * Branch 0 sends the sync request, branch 1 clears a pending request callback,
 * other branches log the result of an immediate event send.
 */
class ImmediateSyncHandler(
    private val branch: Int,
    private val owner: Any,
    private val extra: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val requestDto = p1 as RequestDto
            if (ConsentLog.isEnabled) {
                ConsentLog.logger.log(Level.INFO, "[Sync] send sync request")
            }
            val this2 = owner as SyncManagerImpl
            // Sync request will be sent, no need to resend it
            this2.syncSettings.isSyncRequired.set(false)
            val api = extra as SyncApi
            val requestFactory = SyncRequestFactory(api)
            val requestCall = SyncRequestCall(this2, requestDto)
            val responseHandler = SyncResponseHandler(this2, 0)
            val errorHandler = SyncEventHandler2(this2, 0)
            // Takes the first connection state, or signals an error if there is none, pairs it
            // with the loaded request info, and builds and sends the request. It returns a
            // Completable that drops the response once the response has been handled, and that
            // completes after a handled failure too, so the sync stream goes on to the next request.
            api.connectionState
                .firstOrError()
                .zipWith(api.loadRequestInfo()) { first, second -> requestFactory(first, second) }
                .flatMap { requestCall(it) }
                .toMaybe()
                .doOnSuccess { responseHandler(it) }
                .doOnError { errorHandler(it) }
                .ignoreElement()
                .onErrorComplete()
        }

        1 -> {
            (extra as PendingRequest).callback = null
            Unit
        }

        else -> {
            val result = p1 as Int?
            val id = extra as Long?
            val log = (owner as ImmediateEventSender).log
            // Codes 0, 1, 2 and 4 each log a message when logging is on, and any other code,
            // including 3 or null, logs nothing.
            when (result) {
                0 -> if (log.isEnabled) {
                    log.logger.log(Level.INFO, "[IMM] Immediate event sent successfully, id: $id")
                }

                1 -> if (log.isEnabled) {
                    log.logger.log(Level.INFO, "[IMM] Immediate event send skipped, no Adjust ID, id: $id")
                }

                2 -> if (log.isEnabled) {
                    log.logger.log(Level.INFO, "[IMM] Immediate event send skipped, no connection, id: $id")
                }

                4 -> if (log.isEnabled) {
                    log.logger.log(Level.INFO, "[IMM] Immediate event send skipped, server not available, $id")
                }
            }
            Unit
        }
    }
}
