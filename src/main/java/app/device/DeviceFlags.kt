package app.device

import android.content.Context

/** The device's facts that the ads module's analytics record. */
class DeviceFlags private constructor(val context: Context) {
    companion object {
        fun get(context: Context): DeviceFlags = DeviceFlags(context)
    }
}
