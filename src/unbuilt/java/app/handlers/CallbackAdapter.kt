/*
 * Adapts one stored object to many callback interfaces from ad, video-player and builder
 * libraries, casting [target] on each call. apply, execute and invoke choose the target type by
 * [kind]; the other methods ignore it. A target that does not match the kind it is used with fails
 * with ClassCastException only when that callback first fires.
 */
package app.handlers

import androidx.arch.core.util.Function
import app.filters.ItemFilter
import app.mapping.ResultMapper
import app.tasks.EmitterTask
import com.applovin.impl.j4_2
import com.applovin.impl.y4_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.renlarix.sdk.RenlaRixOmniAd
import com.renlarix.sdk.internal.Callback
import com.renlarix.sdk.vast.VastAdRenderer
import com.renlarix.videoplayer.controller.ExternalFullscreenControlBridge
import io.bidmachine.Executable
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.y0_2

/**
 * Forwards each callback to [target]; [kind] picks the branch where one
 * method serves several callers.
 */
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : reactive.Mapper,
    j4_2.b_2,
    Function<Any?, Any?>,
    mm.e<Any?, Any?>,
    ListenerSet.Event<Any?>,
    Callback<Any?>,
    ExternalFullscreenControlBridge,
    hu.i,
    Executable<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    mu.g<Any> {

    override fun a(success: Boolean, first: Any?, second: Any?) {
        j4_2.b(target as Runnable, success, first, second)
    }

    override fun apply(source: Any?): Any? {
        // Kinds 0 and 1 both pass the source to an ActionHandler, so what happens depends on that
        // handler's own kind; kinds 3, 4 and 13 each expect their own source type, and every other
        // kind maps through a ResultMapper.
        return when (kind) {
            0 -> (target as ActionHandler).invoke(source)
            1 -> (target as ActionHandler).invoke(source)
            3 -> com.applovin.impl.sdk.ad.b_2.x(target as com.applovin.impl.sdk.ad.b_2, source as y4_2?)
            // Kinds 4 and 13 are parallel: one uses the exoplayer2 builder with its Clock, the
            // other the media3 builder with the media3 Clock.
            4 -> ExoPlayer.Builder.t(target as AnalyticsCollector, source as Clock?)
            13 -> io.bidmachine.media3.exoplayer.ExoPlayer.Builder.p(
                target as io.bidmachine.media3.exoplayer.analytics.AnalyticsCollector,
                source as io.bidmachine.media3.common.util.Clock?,
            )
            else -> (target as ResultMapper).invoke(source)
        }
    }

    override fun call(value: Any?) {
        RenlaRixOmniAd.i(target as RenlaRixOmniAd, value as String?)
    }

    override fun execute(value: Any?) {
        // Kind 10 sets the airplane flag from a Boolean; other kinds pass the raw value on
        // together with an ImpressionData builder.
        when (kind) {
            10 -> {
                val booleanValue = value as Boolean
                (target as Device.Builder).setAirplane(booleanValue)
            }
            else -> y0_2.c(target as ContextualData.ImpressionData.Builder, value)
        }
    }

    override fun invoke(listener: Any?) {
        // Kinds 5 and 6 use exoplayer2 player and analytics types, while every other kind goes to
        // the media3 SimpleBasePlayer, so the listener's type must match the chosen kind.
        when (kind) {
            5 -> SimpleBasePlayer.f(target as SimpleBasePlayer.State, listener as Player.Listener)
            6 -> DefaultAnalyticsCollector.j(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            else -> io.bidmachine.media3.common.SimpleBasePlayer.p(
                target as io.bidmachine.media3.common.SimpleBasePlayer.State,
                listener as io.bidmachine.media3.common.Player.Listener,
            )
        }
    }

    override fun onFullscreenChangeStarted(isFullscreen: Boolean, callback: () -> Unit) {
        VastAdRenderer.d(target as VastAdRenderer, isFullscreen, callback)
    }

    override fun test(value: Any): Boolean {
        // The ItemFilter result is cast to Boolean, so a filter that returns anything else fails
        // here.
        return (target as ItemFilter).invoke(value) as Boolean
    }

    /**
     * This one-argument a is a separate overload from the three-argument a above and simply runs
     * the EmitterTask with the emitter.
     */
    override fun a(emitter: su.b_2.a_2) {
        (target as EmitterTask).invoke(emitter)
    }
}
