package adwrapper

import java.util.logging.Level
import logging.LoggerDi
import r1.AdInfo

/** Presents a loaded ad: it keeps the ad's latest info and logs it as it changes. */
open class AdWrapperImpl(adInfo: AdInfo, val isOnCloseRequired: Boolean, val loggerDi: LoggerDi) {
    var adInfo: AdInfo = adInfo
        set(value) {
            field = value
            if (adslogging.AdsLog.isEnabled) adslogging.AdsLog.log(Level.FINE, "[AdWrapper] ad info updated: ${value.network} ${value.revenue}")
        }

    var ad: AdInfo
        get() = adInfo
        set(value) {
            adInfo = value
        }
}
