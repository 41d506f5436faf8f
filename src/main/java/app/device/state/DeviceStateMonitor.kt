package app.device.state

import android.content.Context
import android.os.PowerManager
import app.deviceinfo.DeviceInfo
import app.session.SessionTracker

/** Whether the device can show an ad now: its screen is on. */
class DeviceStateMonitor(val context: Context, val deviceInfo: DeviceInfo, val sessionTracker: SessionTracker) {
    val isInteractive: Boolean
        get() = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
