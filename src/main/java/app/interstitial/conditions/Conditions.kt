/*
 * Decides whether the device allows an interstitial now. InterstitialShowConditions asks
 * DeviceStateCondition, which reads the monitor's isInteractive on each call, and it reports a
 * refusal through its logger when the screen is off.
 */
package app.interstitial.conditions

import android.content.Context
import app.connection.ConnectionManager
import app.connectivity.state.ConnectionStateProvider
import app.device.state.DeviceStateMonitor
import app.deviceinfo.DeviceInfo
import app.interstitial.info.InterstitialConditionLogger
import app.remoteconfig.RemoteConfig

/** The screen is on. */
class DeviceStateCondition(val monitor: DeviceStateMonitor) {
    fun isMet(): Boolean = monitor.isInteractive
}

/** The device's network state. */
class NetworkStateCondition(val monitor: DeviceStateMonitor, val connectionManager: ConnectionManager)

/** Whether the device allows an interstitial now; each refusal is logged. */
class InterstitialShowConditions(
    val context: Context,
    val remoteConfig: RemoteConfig,
    val deviceInfo: DeviceInfo,
    val connectionState: ConnectionStateProvider,
    val deviceState: DeviceStateCondition,
    val networkState: NetworkStateCondition,
    val logger: InterstitialConditionLogger,
) {
    fun isMet(): Boolean = when {
        // Here the result of the when is whatever refused returns, so the logger decides the
        // answer for a device whose screen is off.
        !deviceState.isMet() -> logger.refused("screen off")
        else -> true
    }
}
