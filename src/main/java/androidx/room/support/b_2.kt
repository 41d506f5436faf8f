package androidx.room.support

import app.device.telemetry.DeviceInfoProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** Kind 4: keeps the limit-ad-tracking flag of the advertising-id info on a DeviceInfoProvider. */
class b_2(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (target as DeviceInfoProvider).isLimitAdTrackingEnabled = (value as AdvertisingIdClient.Info).isLimitAdTrackingEnabled
    }
}
