package callbacks

import app.device.telemetry.DeviceInfoCollector

/** Kind 3: keeps the Firebase instance id on a DeviceInfoCollector. */
class UpdateCallback(private val collector: DeviceInfoCollector, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        collector.firebaseInstanceId = value as String?
    }
}
