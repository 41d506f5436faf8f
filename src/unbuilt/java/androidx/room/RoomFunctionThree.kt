/*
 * Bundles four single-argument callbacks selected by kind in invoke. Two forward to
 * connection-manager and activity-state helpers. The other two handle consent data: a received
 * vendor list becomes an accept-all consent update, and server applies data is published, stored
 * in the provider's references and then saved. Kinds above 2 take the applies branch.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import applies.AppliesData
import applies.AppliesEvent
import applies.AppliesProvider
import applies.AppliesSource
import com.adjust.sdk.ActivityStateProviderImpl
import consent.ConsentLog
import gdpr.ConsentState
import gdpr.GdprConsentManager
import java.util.logging.Level
import vendorlist.ConsentInfoFactory
import vendorlist.VendorListData

/**
 * Single-argument callback that dispatches on [kind] to one of several actions on [target].
 */
class RoomFunctionThree(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return RoomConnectionManager.a(target as RoomConnectionManager, value as SupportSQLiteDatabase)
            }
            1 -> {
                return ActivityStateProviderImpl.h(target as ActivityStateProviderImpl, value as Long?)
            }
            2 -> {
                val vendorList = value as VendorListData
                val log = ConsentLog.logger
                val level = Level.FINE
                if (log.isEnabled) {
                    log.logger.log(level, "[GdprConsentManager] vendor list retrieved, creating acceptAll info")
                }
                val state = ConsentState.ACCEPTED
                val manager = target as GdprConsentManager
                // All four flags are true, which gives the accept-all info named in the log
                // message.
                val info = ConsentInfoFactory.create(vendorList, true, true, true, true)
                val partners = manager.partnerList.items
                // Consent is recorded as ACCEPTED, together with the current partner list mapped
                // through the manager's partnerMapper.
                manager.updateConsent(state, vendorList, info, manager.partnerMapper.map(partners))
                return Unit
            }
            else -> {
                val appliesData = value as AppliesData
                val log = ConsentLog.logger
                val level = Level.CONFIG
                if (log.isEnabled) {
                    val message = "[AppliesProvider] Applies data updated, data=" + appliesData
                    log.logger.log(level, message)
                }
                val provider = target as AppliesProvider
                @Suppress("UNCHECKED_CAST")
                (provider.events.value as nw.j1_2<Any?>).d(AppliesEvent.Updated(appliesData))
                provider.sourceRef.set(AppliesSource.SERVER)
                provider.regionRef.set(appliesData.region)
                provider.codeRef.set(appliesData.code)
                provider.statusRef.set(3)
                // Only data with shouldNotify set triggers notifySubject. Storage is saved either
                // way, after all references are set.
                if (appliesData.shouldNotify) {
                    provider.notifySubject.onNext(Unit)
                }
                provider.storage.save()
                return Unit
            }
        }
    }
}
