package com.lorrafen.ads.controller

import adwrapper.AdWrapperImpl
import android.app.Activity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import r1.AdInfo

/** A loaded full-screen ad: shown once, its numeric states reported as they come. */
interface FullscreenAd : ad.Ad {
    val states: Observable<Int>
    override val impressionData: AdInfo
    val placement: String?

    fun getAdInfo(): AdInfo

    fun show(activity: Activity, placement: String): Boolean

    override fun destroy()
}

/** What loaded full-screen ads share: their state stream, placement and presenter. */
abstract class FullscreenAdImpl(private val initialInfo: AdInfo, val presenter: AdWrapperImpl) : FullscreenAd {

    private val stateSubject = PublishSubject.create<Int>()
    private var destroyed = false

    override val states: Observable<Int> get() = stateSubject
    override val impressionData: AdInfo get() = getAdInfo()
    override var placement: String? = null

    override fun getAdInfo(): AdInfo = initialInfo

    fun setState(state: Int) {
        stateSubject.onNext(state)
    }

    /** The subclass shows the ad only when this allows it: not destroyed, and not shown before. */
    override fun show(activity: Activity, placement: String): Boolean {
        if (destroyed || this.placement != null) return false
        this.placement = placement
        return true
    }

    override fun destroy() {
        destroyed = true
        stateSubject.onComplete()
    }
}
