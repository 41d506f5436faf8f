package com.applovin.mediation.adapters

import app.device.telemetry.DeviceInfoProvider
import display.DisplayUtils

/** Kind 3: a DeviceInfoProvider's display size, "WxH" or "unknown". */
class b0_2(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DeviceInfoProvider.formatResolution(DisplayUtils.getDisplaySize((target as DeviceInfoProvider).context))
}
