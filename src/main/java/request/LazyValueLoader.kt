package request

import app.device.telemetry.DeviceInfoCollector
import resolver.ValueResolver

/** Kind 1: a DeviceInfoCollector's web user agent. */
class LazyValueLoader(private val collector: DeviceInfoCollector, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ValueResolver.resolve(collector.context)
}
