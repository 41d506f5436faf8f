package consent.api

import connection.ConnectionManager
import identification.IdentificationApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asObservable

/** What a sync request needs from the app: the connection state and the ids its headers carry. */
class SyncApi(private val identification: IdentificationApi, connectionManager: ConnectionManager) {

    /** The ids a sync request is sent with; the advertising id is "" without Play services. */
    data class RequestInfo(val instanceId: String, val adid: String, val easyAppId: String)

    /** Whether the network is available, the current state first. */
    val connectionState: Observable<Boolean> = connectionManager.networkFlow.asObservable()

    fun loadRequestInfo(): Single<RequestInfo> = Single.zip(
        identification.installationIdSource.firstOrError(),
        identification.getAdvertisingId().onErrorReturnItem(""),
        identification.getAppSetId(),
    ) { instanceId, adid, easyAppId -> RequestInfo(instanceId, adid, easyAppId) }
}
