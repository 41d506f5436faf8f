package handlers

import app.device.telemetry.DeviceInfoProvider

/** Identifier callbacks of a DeviceInfoProvider, by kind: 3 keeps the Adjust id, 4 the advertising id. */
class ResultHandler(private val provider: DeviceInfoProvider, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> provider.adjustId = value as String?
            else -> provider.advertisingId = value as String?
        }
    }
}
