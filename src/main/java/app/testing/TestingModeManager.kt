package app.testing

import app.config.AdsConfig
import app.deviceinfo.DeviceInfo

/** Whether this device gets test ads: its installation id is among the config's test devices. */
class TestingModeManager(val config: AdsConfig.TestingConfig, val identifiers: DeviceInfo) {
    val isTestDevice: Boolean
        get() = config.testDevices().isNotEmpty() && identifiers.installationIdSource.blockingFirst() in config.testDevices()
}
