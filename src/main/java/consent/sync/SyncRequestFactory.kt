package consent.sync

import consent.api.SyncApi
import consentlogging.ConsentLog
import java.util.logging.Level

/** Takes the connection state and the ids for one sync request; the ids go on to the request. */
class SyncRequestFactory(private val api: SyncApi) : (Boolean, SyncApi.RequestInfo) -> SyncApi.RequestInfo {
    override fun invoke(connected: Boolean, info: SyncApi.RequestInfo): SyncApi.RequestInfo {
        if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.FINE, "[Sync] request info loaded, connected=$connected")
        return info
    }
}
