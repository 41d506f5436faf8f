package consent.sync

import consent.api.SyncApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import util.RequestDto

/**
 * Posts [requestDto] with the ids of a request info on an io thread and gives the server's
 * consent values (DispatchLambda case 0 reads them from the response).
 */
class SyncRequestCall(private val manager: SyncManagerImpl, private val requestDto: RequestDto) :
    (SyncApi.RequestInfo) -> Single<Map<String, Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(info: SyncApi.RequestInfo): Single<Map<String, Any>> {
        val callback = SyncRequestCallback(
            manager.syncSettings, info.instanceId, info.adid, info.easyAppId,
            manager.sessionTracker.session.id, requestDto, manager.consentManager.gppManager.gppSid(),
        )
        return Single.create(callback)
            .map { DispatchLambda(manager.syncSettings, 0)(it) as Map<String, Any> }
            .subscribeOn(Schedulers.io())
    }
}
