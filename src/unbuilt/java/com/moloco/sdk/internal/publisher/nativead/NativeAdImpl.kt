/*
 * Wraps one bid response as a native ad that mediation code can query and drive. load records the
 * create-to-load timer and passes the JSON to a loader built with recreateXenossNativeAd as its
 * factory; that factory releases the previous ad, opens a fresh render scope and stores the new
 * native ad. The asset getters, click handlers and getVideo all read that stored ad, so they
 * return null or do nothing until one exists. release clears per-ad state, while destroy also
 * cancels the loader's scope and drops the interaction listener.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.moloco.sdk.acm.AndroidClientMetrics
import com.moloco.sdk.acm.TimerEvent
import com.moloco.sdk.acm.db.MetricsStore
import com.moloco.sdk.internal.ViewLifecycleOwnerSingleton
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.publisher.AdLoadData
import com.moloco.sdk.internal.publisher.AdLoadTimeoutManager
import com.moloco.sdk.internal.publisher.CreateAdObjectTimeAware
import com.moloco.sdk.internal.publisher.InternalAdShowListener
import com.moloco.sdk.internal.publisher.createAdLoad
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.callToActionAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.clickHandler
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.createComposeView
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.iconAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.mainImageAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.ratingAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.sponsorAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.titleAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateAsset
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.events.UserEventService
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.NativeAdForMediation
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoad as XenossAdLoad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderContext
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.XenossNativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.createXenossNativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastVideoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.createVastVideoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Mediation-facing native ad; bid and adLoad are public so that PeriodicTaskLambda and
 * StateFlowLambda with id 0 can read them from outside.
 */
internal class NativeAdImpl(
    private val context: Context,
    private val appLifecycleTrackerService: AppLifecycleTrackerService,
    private val eventTracker: UserEventService,
    private val audioService: AudioService,
    private val adUnitId: String,
    private val metricsStore: MetricsStore,
    private val renderContext: RenderContext,
    private val persistentHttpRequest: PersistentHttpRequest,
    private val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements.Requirements,
    private val adTiming: AdLoadTimeoutManager,
    private val viewLifecycleOwnerSingleton: ViewLifecycleOwnerSingleton,
) : NativeAdForMediation, CreateAdObjectTimeAware {
    private var adListener: InternalAdShowListener? = null
    private var interactionListener: NativeAdForMediation.InteractionListener? = null

    /**
     * Started when the object is constructed and recorded in load, so the value spans object
     * creation to the load call; the ad_type tag is the lowercased name of the type derived from
     * the request requirements.
     */
    private val loadMetric: TimerEvent = AndroidClientMetrics.startTimerEvent("ad_create_to_load_ms")
        .also { it.withTag("ad_type", nativeAdType(nativeAdOrtbRequestRequirements).name.lowercase()) }

    var bid: Bid? = null
    var adLoad: AdLoadData? = null

    /**
     * Owned by the loader and cancelled only in destroy; it is kept apart from renderScope so that
     * release, which runs on every new bid, does not cancel the loader.
     */
    private val coroutineScope = MainScope()
    /**
     * The loader gets the timeout calculation and the ad factory as function references, so it
     * decides when recreateXenossNativeAd runs.
     */
    private val loader = createAdLoad(
        coroutineScope,
        adTiming::calculateTimeout,
        adUnitId,
        ::recreateXenossNativeAd,
        nativeAdType(nativeAdOrtbRequestRequirements),
    )
    private var nativeAd: XenossNativeAd? = null

    /**
     * Replaced on every recreateXenossNativeAd and cancelled in release, so coroutines of one ad
     * never outlive the next.
     */
    private var renderScope: CoroutineScope? = null

    private var videoAd: VastVideoAd? = null

    /**
     * Cached so that repeated getVideo calls return the same view instead of building and starting
     * a second video ad.
     */
    private var videoContainer: VideoContainer? = null

    /**
     * Listeners hear about a click only when the stored ad reports it handled; with no ad loaded
     * nothing is reported. A null id means a general click, while 0, 1 and 3 come from the icon,
     * main image and video.
     */
    fun handleAssetClick(assetId: Int?) {
        if (nativeAd?.handleClick(assetId) == true) {
            interactionListener?.onGeneralClickHandled()
            adListener?.onAdClicked(createAdInfo(adUnitId))
        }
    }

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        AndroidClientMetrics.recordTimerEvent(loadMetric)

        loader.load(bidResponseJson, listener)
    }

    /**
     * Recreates the Xenoss native ad for the given bid.
     */
    private fun recreateXenossNativeAd(bid: Bid): XenossAdLoad {
        // release runs first because it nulls bid, tears down the old video and cancels the old
        // render scope; assigning bid afterwards keeps the new value.
        release()
        this.bid = bid
        // A fresh scope is needed because release cancelled the previous one, and a cancelled
        // scope cannot launch new coroutines.
        val scope = MainScope()
        renderScope = scope
        return createXenossNativeAd(
            context,
            appLifecycleTrackerService,
            eventTracker,
            persistentHttpRequest,
            renderContext,
            scope,
            bid,
        ).also { nativeAd = it }
    }

    override fun getInteractionListener(): NativeAdForMediation.InteractionListener? {
        return interactionListener
    }

    override fun setInteractionListener(listener: NativeAdForMediation.InteractionListener?) {
        interactionListener = listener
    }

    override fun setCreateAdObjectStartTime(startTime: Long) {
        // Stored on the same adTiming object whose calculateTimeout the loader was given.
        adTiming.createAdObjectStartTime = startTime
    }

    /**
     * Every step is null-guarded, so a second call finds the fields null and does nothing more.
     */
    fun release() {
        if (videoContainer != null) {
            // Views are removed and the composition disposed before the container reference is
            // dropped, so the compose content is ended rather than just detached.
            videoContainer?.removeAllViews()
            videoContainer?.composeView?.disposeComposition()
            videoContainer?.composeView = null
        }
        videoContainer = null

        // The video ad is destroyed after its view is disposed, so the compose view no longer
        // renders it.
        videoAd?.destroy()
        videoAd = null

        renderScope?.cancel()
        renderScope = null

        nativeAd = null
        adListener = null
        bid = null
        adLoad = null
    }

    override fun destroy() {
        // Cancelling the loader's scope before release stops coroutines started in it before
        // per-ad state is cleared.
        coroutineScope.cancel()

        release()

        interactionListener = null
    }

    override fun handleIconClick() {
        handleAssetClick(0)
    }

    override fun handleGeneralAdClick() {
        handleAssetClick(null)
    }

    override fun handleMainImageClick() {
        handleAssetClick(1)
    }

    /**
     * The listeners are notified even when no ad is stored; only the onImpression call depends on
     * one.
     */
    override fun handleImpression() {
        nativeAd?.onImpression()
        interactionListener?.onImpressionHandled()
        adListener?.onAdShowSuccess(createAdInfo(adUnitId))
    }

    override fun isLoaded(): Boolean {
        return loader.isLoaded
    }

    override fun getNativeAdOrtbRequestRequirements(): NativeAdOrtbRequestRequirements.Requirements {
        return nativeAdOrtbRequestRequirements
    }

    /**
     * Returns the cached container if present; otherwise it needs a stored ad with video asset 3,
     * builds and starts a VAST video ad with the audio state at that moment, and wraps it in a
     * container. It returns null when either is missing, and later audio changes do not rebuild
     * the ad.
     */
    override fun getVideo(): View? {
        videoContainer?.let { return it }

        // Asset id 3 holds the main video.
        val video = nativeAd?.data?.assets?.videos?.get(3)
        if (video != null) {
            val videoAd = createVastVideoAd(
                video.vastAd,
                renderContext,
                context,
                eventTracker,
                audioService.isAudioOn(),
                false,
                0,
                0,
                0,
                false,
                false,
            )
            this.videoAd = videoAd
            videoAd.start()

            // Clicks on the video go through handleAssetClick with id 3, the same id used to look
            // the video up.
            val onClick = { handleAssetClick(3) }

            val observerAdapter = metricsStore

            val videoContainer = VideoContainer(context).also {
                // The container is attached to the shared lifecycle owner before the compose view
                // is added to it.
                viewLifecycleOwnerSingleton.attach(it)
            }

            val composeView = createComposeView(context) {
                VideoAdComposeView(
                    videoAd = videoAd,
                    onClick = onClick,
                    observer = observerAdapter,
                )
            }
            videoContainer.addView(
                composeView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // The compose view is also kept on the container so that release can dispose its
            // composition.
            videoContainer.composeView = composeView

            this.videoContainer = videoContainer

            return videoContainer
        }

        return null
    }

    /**
     * Like the other text and image getters, it yields null when no ad is loaded or the asset is
     * absent.
     */
    override fun getIconUri(): String? {
        return nativeAd?.data?.assets?.let {
            iconAsset(it, IconSelector)?.content
        }
    }

    override fun getMainImageUri(): String? {
        return nativeAd?.data?.assets?.let {
            mainImageAsset(it, MainImageSelector)?.content
        }
    }

    override fun getCallToActionText(): String? {
        return nativeAd?.data?.assets?.let {
            callToActionAsset(it, CallToActionSelector)?.content
        }
    }

    override fun getDescription(): String? {
        return nativeAd?.data?.assets?.let { assets ->
            // Asset id 6 holds the description.
            val description = assets.data[6]?.let { data ->
                val onClick = clickHandler(data, DescriptionSelector)
                TemplateAsset.Text(data.value, onClick)
            }
            description?.content
        }
    }

    override fun getRating(): Float? {
        return nativeAd?.data?.assets?.let {
            ratingAsset(it, RatingSelector)?.content
        }
    }

    override fun getTitle(): String? {
        return nativeAd?.data?.assets?.let {
            titleAsset(it, TitleSelector)?.content
        }
    }

    override fun getSponsorText(): String? {
        return nativeAd?.data?.assets?.let {
            sponsorAsset(it, SponsorSelector)?.content
        }
    }

    /**
     * This and the selector objects below are no-op callbacks passed where the asset helpers
     * require a click selector; invoking them has no effect.
     */
    private object IconSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            // no op
        }
    }

    private object MainImageSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {}
    }

    private object CallToActionSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {}
    }

    private object SponsorSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {}
    }

    private object TitleSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {}
    }

    private object DescriptionSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {}
    }

    private object RatingSelector : Function1<Int, Unit> {
        override fun invoke(p1: Int) {}
    }

    companion object {
        val LOAD_TIMEOUT = 9.seconds
    }
}
