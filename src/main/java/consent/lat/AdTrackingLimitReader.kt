/*
 * Maps an advertising-ID info to its limit-ad-tracking flag, as a reusable function object.
 */
package consent.lat

import com.google.android.gms.ads.identifier.AdvertisingIdClient

object AdTrackingLimitReader : (AdvertisingIdClient.Info) -> Boolean {

    override fun invoke(info: AdvertisingIdClient.Info): Boolean = info.isLimitAdTrackingEnabled
}
