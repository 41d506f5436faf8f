package adslogging

import logging.LogHolder

object AdsLog : LogHolder("Ads", "com.lorrafen.ads") {

    /** The mediator the ads module works with, as its log names it. */
    @Volatile
    var mediator: String? = null
        private set

    fun setMediator(name: String) {
        mediator = name
    }
}
