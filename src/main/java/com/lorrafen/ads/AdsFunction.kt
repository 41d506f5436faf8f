package com.lorrafen.ads

/** A function of the ads module handed to the app's merged-lambda hubs. */
fun interface AdsFunction {
    fun invoke(value: Any?): Any?
}

/** Passes the show-state events of full-screen ads (kind 0). */
class ActiveAdFilter(val kind: Int) : AdsFunction {
    override fun invoke(value: Any?): Any? = value is AdEvent
}

/** Whether a full-screen ad is on screen, from its show-state events. */
class AdsStateHolder {
    @Volatile
    var isFullscreenAdShowing: Boolean = false
        private set

    fun update(event: Any?) {
        if (event is AdEvent) {
            when (event.name) {
                AdEvent.DISPLAYED -> isFullscreenAdShowing = true
                AdEvent.HIDDEN, AdEvent.DISPLAY_FAILED -> isFullscreenAdShowing = false
            }
        }
    }
}

/**
 * An event of a shown ad: displayed, display failed, clicked, rewarded or hidden, with its
 * placement. The controllers map their ads' numeric states to these.
 */
data class AdEvent(val adType: AdType, val name: String, val placement: String?) {
    override fun toString(): String = "${adType.name.lowercase()} $name ${placement.orEmpty()}".trim()

    companion object {
        const val DISPLAYED = "displayed"
        const val DISPLAY_FAILED = "display_failed"
        const val CLICKED = "clicked"
        const val REWARDED = "rewarded"
        const val HIDDEN = "hidden"
    }
}

/** One impression of an ad, as analytics takes it: revenue is per thousand impressions. */
class ImpressionData(val adType: AdType, val network: AdNetwork, val id: r1.AdIdentifier, val revenue: Double, val placement: String?)
