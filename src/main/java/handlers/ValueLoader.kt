package handlers

import app.device.telemetry.DeviceInfoProvider
import resolver.ValueResolver

/** Kind 2: a DeviceInfoProvider's web user agent. */
class ValueLoader(private val provider: DeviceInfoProvider, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ValueResolver.resolve(provider.context)
}
