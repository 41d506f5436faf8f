package androidx.room.support

import app.consent.ConsentSyncController
import app.device.telemetry.DeviceInfoProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lorrafen.ads.AdsStateHolder
import com.moloco.sdk.internal.scheduling.a_2

/**
 * A merged callback, picked by kind: 4 keeps the limit-ad-tracking flag of the advertising-id info
 * on a DeviceInfoProvider; 6 reads a consent controller's GDPR consent state; the ads module's
 * (holder, scheduler) form hands full-screen show-state events to the ads state holder.
 */
class b_2(private val target: Any, private val kind: Int) : (Any?) -> Any?, () -> Any? {

    var scheduler: a_2? = null

    constructor(holder: AdsStateHolder, scheduler: a_2) : this(holder, 0) {
        this.scheduler = scheduler
    }

    override fun invoke(value: Any?): Any? {
        if (kind == 4) {
            (target as DeviceInfoProvider).isLimitAdTrackingEnabled = (value as AdvertisingIdClient.Info).isLimitAdTrackingEnabled
        } else {
            (target as AdsStateHolder).update(value)
        }
        return Unit
    }

    override fun invoke(): Any? = (target as ConsentSyncController).config.getGdprState()
}
