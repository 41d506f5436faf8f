package app.device.telemetry

import attribution.AttributionDataProvider
import referrer.ReferrerInfo

/**
 * Groups the device info, the optional referrer info and the attribution data provider.
 */
class AttributionState(
    val deviceInfo: DeviceInfoCollector,
    val referrerInfo: ReferrerInfo?,
    val attributionDataProvider: AttributionDataProvider,
)
