package app.interstitial

import com.lorrafen.ads.AdEvent
import io.reactivex.rxjava3.core.Observable

/** The show-state changes of the interstitials, once their controller exists. */
class InterstitialShowState {
    var source: Observable<AdEvent> = Observable.empty()

    val changes: Observable<AdEvent> get() = source
}
