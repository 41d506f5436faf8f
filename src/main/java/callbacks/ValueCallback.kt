package callbacks

import app.device.telemetry.DeviceInfoProvider

/** Kind 1: keeps the Firebase instance id on a DeviceInfoProvider. */
class ValueCallback(private val provider: DeviceInfoProvider, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        provider.firebaseInstanceId = value as String?
    }
}
