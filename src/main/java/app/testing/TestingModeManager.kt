package app.testing

import app.config.AdsConfig
import app.deviceinfo.DeviceInfo

/** The testing mode of the ads: the testing config and this device's identifiers. */
class TestingModeManager(val config: AdsConfig.TestingConfig, val identifiers: DeviceInfo)
