/*
 * A module that, on top of what BaseModule sets up, creates one DeviceInfoProvider for the given
 * context and one ServerEventConverter when it is constructed.
 */
package app.events

import android.content.Context
import app.device.telemetry.DeviceInfoProvider
import app.module.BaseModule
import app.module.ModuleConfig

class SessionHost(
    context: Context,
    config: ModuleConfig,
) : BaseModule(context, config) {
    @JvmField
    val deviceInfoProvider: DeviceInfoProvider = DeviceInfoProvider(context)

    @JvmField
    val eventConverter: ServerEventConverter = ServerEventConverter()
}
