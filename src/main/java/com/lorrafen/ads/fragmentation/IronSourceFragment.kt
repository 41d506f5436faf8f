package com.lorrafen.ads.fragmentation

import app.lifecycle.ConsentInfo

/**
 * Placeholder for src/unbuilt/java/com/lorrafen/ads/fragmentation/IronSourceFragment.kt (the ad
 * networks' issue brings it in): only the call that the spent-time hub's other branch makes.
 */
abstract class IronSourceFragment {
    abstract fun applyConsent(consent: ConsentInfo)

    companion object {
        @JvmStatic
        fun applyConsent(fragment: IronSourceFragment, consent: ConsentInfo) = fragment.applyConsent(consent)
    }
}
