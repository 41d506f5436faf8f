package app.device

import android.content.Context
import android.content.res.Configuration

/** Facts of the device that analytics records: whether it is a tablet. */
class DeviceFlags private constructor(val isTablet: Boolean) {
    companion object {
        fun get(context: Context): DeviceFlags =
            DeviceFlags((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
    }
}
