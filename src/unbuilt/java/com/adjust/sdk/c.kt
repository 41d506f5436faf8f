/*
 * One class implements many single-method callback interfaces, so one object can stand in for any
 * of them. It holds an untyped target and a kind number. Each interface method casts target, and
 * often its argument, to the type that call needs and forwards the call. In get, invoke, test and
 * one-argument apply, kind picks the branch. accept, execute, create, onPlaybackInfoUpdate and
 * two-argument apply ignore kind. Every cast is unchecked, so a target or argument of the wrong
 * type throws ClassCastException only when the method is called.
 */
package com.adjust.sdk

import callbacks.Callback
import com.explorestack.protobuf.adcom.Context
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.util.ListenerSet
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import components.Container
import components.InstanceFactory
import io.bidmachine.Executable
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.w_2
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.utils.lazy.LazyValue
import java.util.concurrent.BlockingQueue

class c(
    @JvmField val target: Any?,
    @JvmField val kind: Int
)
    : rxfunctions.Predicate<Any?>,
    ListenerSet.Event<Any?>,
    Callback,
    NonNullConsumer<Any?>,
    Predicate<Any?>,
    Executable<Any?>,
    LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    ExoPlayerImplInternal.PlaybackInfoUpdateListener,
    rxfunctions.BiFunction<Any?, Any?, Any?>,
    rxfunctions.Function<Any?, Any?>,
    InstanceFactory
{
    // BlockingQueue.add throws IllegalStateException instead of waiting when a capacity-bounded
    // queue is full.
    override fun accept(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as BlockingQueue<VastResult>).add(item as VastResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? = when (kind) {
        16 -> (target as (Any?) -> Any?)(t)
        2 -> (target as FragmentedMp4Extractor).modifyTrack(t as Track)
        else -> (target as (Any?) -> Any?)(t)
    }

    // The container is ignored, so this factory hands back the same target instance on every call.
    override fun create(container: Container): Any? = target

    override fun execute(value: Any?) {
        (target as Context.Device.Builder).setUa(value as String)
    }

    // Any kind other than 7 or 8 casts target to VideoPlayerActivity.
    override fun get(): Any? = when (kind) {
        7 -> io.bidmachine.ads.networks.adaptiverendering.f.f(target as Rendering.CacheType)
        8 -> io.bidmachine.displays.c.a_2.b(target as io.bidmachine.displays.c.a_2)
        else -> VideoPlayerActivity.a(target as VideoPlayerActivity)
    }

    // Kind 1 uses the exoplayer2 analytics types. Any kind other than 1 or 9 uses the media3 ones
    // from the io.bidmachine package.
    override fun invoke(o: Any?) {
        when (kind) {
            1 -> DefaultAnalyticsCollector.r0(target as AnalyticsListener.EventTime, (o as AnalyticsListener))
            9 -> SimpleBasePlayer.e0((target as SimpleBasePlayer.State), (o as Player.Listener))
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.T(target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, (o as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener))
        }
    }

    override fun onPlaybackInfoUpdate(update: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        w_2.t((target as w_2), update)
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any?): Boolean = when (kind) {
        0 -> (target as (Any?) -> Any?).invoke(t) as Boolean
        14 -> (target as (Any?) -> Any?).invoke(t) as Boolean
        4 -> VastEventTracker.b((target as VastEventTracker), (t as Tracking))
        5 -> (target as (Any?) -> Any?).invoke(t) as Boolean
        else -> (target as (Any?) -> Any?)(t) as Boolean
    }

    // Ignores kind and always treats target as a two-parameter lambda.
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?, u: Any?): Any? = (target as (Any?, Any?) -> Any?)(t, u)
}
