package com.lorrafen.ads.controller.rewarded

import com.lorrafen.ads.controller.FullscreenAdImpl
import r1.AdInfo
import rewarded.Rewarded
import session.SessionTracker
import wrapper.AdWrapper

/** A loaded rewarded ad; its states: 3 displayed, 4 display failed, 5 clicked, 6 rewarded, 7 hidden. */
abstract class RewardedImpl(adInfo: AdInfo, adWrapper: AdWrapper, val sessionTracker: SessionTracker) :
    FullscreenAdImpl(adInfo, adWrapper), Rewarded {
    open val available: Boolean = false
}
