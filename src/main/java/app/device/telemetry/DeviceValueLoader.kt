/*
 * Each call reads the connection type afresh from the provider's context.
 */
package app.device.telemetry

import device.DeviceUtils

/** Kind 0: a DeviceInfoProvider's connection type. */
class DeviceValueLoader(private val provider: DeviceInfoProvider, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DeviceUtils.getConnectionType(provider.context)
}
