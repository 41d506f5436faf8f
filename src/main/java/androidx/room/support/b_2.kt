package androidx.room.support

import app.consent.ConsentSyncController
import app.device.telemetry.DeviceInfoProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * A merged callback, picked by kind: 4 keeps the limit-ad-tracking flag of the advertising-id info
 * on a DeviceInfoProvider; 6 reads a consent controller's GDPR consent state.
 */
class b_2(private val target: Any, private val kind: Int) : (Any?) -> Any?, () -> Any? {

    override fun invoke(value: Any?): Any? {
        (target as DeviceInfoProvider).isLimitAdTrackingEnabled = (value as AdvertisingIdClient.Info).isLimitAdTrackingEnabled
        return Unit
    }

    override fun invoke(): Any? = (target as ConsentSyncController).config.getGdprState()
}
