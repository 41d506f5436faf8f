package app.device.telemetry

import com.lorrafen.coloring.book.R

/** Kind 0: a DeviceInfoProvider's device type ("phone" or "tablet"). */
class DeviceDetailLoader(private val provider: DeviceInfoProvider, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = provider.context.getString(R.string.device_type)
}
