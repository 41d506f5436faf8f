/*
 * Receives a Google Play advertising info object and copies its limit-ad-tracking flag onto the
 * given AppEnvironment, returning Unit.
 */
package app.device

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.jvm.internal.Lambda

class AdvertisingIdListener(@JvmField val environment: AppEnvironment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        environment.limitAdTracking = (`object` as AdvertisingIdClient.Info).isLimitAdTrackingEnabled
        return Unit
    }
}
