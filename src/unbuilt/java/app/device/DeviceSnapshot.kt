/*
 * Pairs device information with optional attribution data and the provider that supplies
 * attribution.
 */
package app.device

import attribution.AttributionProvider
import attributiondata.AttributionData

class DeviceSnapshot(
    @JvmField val deviceInfo: DeviceInfo2,
    @JvmField val attributionData: AttributionData?,
    @JvmField val attributionProvider: AttributionProvider
)
