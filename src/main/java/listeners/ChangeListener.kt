package listeners

import app.device.telemetry.DeviceInfoCollector

/** Kind 4: keeps the Adjust id on a DeviceInfoCollector. */
class ChangeListener(private val collector: DeviceInfoCollector, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        collector.adjustId = value as String?
    }
}
