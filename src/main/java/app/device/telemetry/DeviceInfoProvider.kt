package app.device.telemetry

import android.content.Context
import android.graphics.Point

/**
 * Placeholder for src/unbuilt/java/app/device/telemetry/DeviceInfoProvider.kt (the consent-state
 * issue brings it in): only the members that the spent-time hubs' other branches call.
 */
class DeviceInfoProvider(val context: Context) {
    var advertisingId: String? = null

    companion object {
        @JvmStatic
        fun formatResolution(size: Point?): String = size?.let { "${it.x}x${it.y}" } ?: "unknown"
    }
}
