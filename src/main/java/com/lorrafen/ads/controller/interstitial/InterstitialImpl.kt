package com.lorrafen.ads.controller.interstitial

import adwrapper.AdWrapperImpl
import com.lorrafen.ads.controller.FullscreenAdImpl
import interstitial.Interstitial
import r1.AdInfo

/** A loaded interstitial; its states: 3 displayed, 4 display failed, 5 clicked, 6 hidden. */
abstract class InterstitialImpl(info: AdInfo, presenter: AdWrapperImpl) : FullscreenAdImpl(info, presenter), Interstitial {
    open fun isMediatorAd(): Boolean = false

    fun changeState(state: Int) = setState(state)

    /** The ad as the logs name it: its network and id. */
    fun describe(): String = "[Interstitial ${getAdInfo().network} ${getAdInfo().id.id}]"
}
