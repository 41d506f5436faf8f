package wrapper

import adwrapper.AdWrapperImpl
import logging.LoggerDi
import r1.AdInfo

/** The presenter of a loaded full-screen ad; [isFullscreen] is what it calls isOnCloseRequired. */
class AdWrapper(adInfo: AdInfo, isFullscreen: Boolean, loggerDi: LoggerDi) : AdWrapperImpl(adInfo, isFullscreen, loggerDi)
