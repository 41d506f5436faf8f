/*
 * Supplies values for lazy initialization. Id 0 returns the session id for an AppEnvironment, or
 * "unknown" when there is none, and any other id returns the receiver as a StoreOwner.
 */
package app.device

import device.DeviceUtils
import kotlin.jvm.internal.Lambda
import owners.StoreOwner

/** Lazy value initializer whose result is selected by [id]. */
class LazyValueProvider(@JvmField val receiver: Any?, @JvmField val id: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val value = DeviceUtils.getSessionId((receiver as AppEnvironment).context)
                value ?: "unknown"
            }
            else -> receiver as StoreOwner?
        }
    }
}
