package app.device.telemetry

import device.DeviceUtils

/** Kind 0: a DeviceInfoCollector's mobile operator, "unknown" without one. */
class CollectorValueLoader(private val collector: DeviceInfoCollector, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DeviceUtils.getOperatorName(collector.context) ?: "unknown"
}
