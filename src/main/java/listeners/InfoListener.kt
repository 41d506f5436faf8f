package listeners

import app.device.telemetry.DeviceInfoCollector
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Identifier callbacks of a DeviceInfoCollector, by kind: 2 keeps the limit-ad-tracking flag of
 * the advertising-id info, 4 keeps the advertising id.
 */
class InfoListener(private val collector: DeviceInfoCollector, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> collector.isLimitAdTrackingEnabled = (value as AdvertisingIdClient.Info).isLimitAdTrackingEnabled
            else -> collector.advertisingId = value as String?
        }
    }
}
