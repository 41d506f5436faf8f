/*
 * One adapter object that implements many single-method callback interfaces. Each method casts
 * target to the type that method needs and forwards to one static or instance call. The caller
 * must pair the right target with the interface it registers, or the cast throws
 * ClassCastException. For methods with branches, tag picks the branch: 6 for apply, 11 for invoke,
 * 7 for execute and 9 for get. Any other tag falls to the else branch. The then method, alone,
 * holds its own logic: it parses a Firebase messaging registration reply.
 */
package core.adapters

import android.os.Bundle
import android.util.Log

import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.ironsource.fs
import com.ironsource.mediationsdk.p_2
import com.renlarix.sdk.RenlaRixRewardedAd
import com.renlarix.sdk.internal.Callback
import com.renlarix.sdk.vast.VastAdRenderer
import com.renlarix.videoplayer.controller.ExternalFullscreenControlBridge

import io.bidmachine.Executable
import io.bidmachine.NetworkAdUnit
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.g0_2
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue

import java.io.IOException

import kotlin.jvm.internal.m0

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import yt.f
import yt.g

/** Shared callback implementation; [tag] selects the call made on [target]. */
@Suppress("UNCHECKED_CAST")
class MultiPurposeCallback(
    private val target: Any,
    private val tag: Int,
) : g<Any?>, CacheWriter.ProgressListener, p_2.c, Callback<Any?>, ExternalFullscreenControlBridge,
    Continuation<Any?, Any?>, f<Any?, Any?>, Executable<Any?>, LazyValue<Any?>, ListenerSet.Event<Any?>,
    CloseButtonListener {
    /**
     * Passes the string to fs.b, with target cast to m0.
     */
    override fun a(a1: String) {
        fs.b((target as m0), a1)
    }

    /**
     * Every branch casts target to a Boolean predicate and calls it, so tag does not change the
     * result.
     */
    override fun test(o: Any?): Boolean {
        return when (tag) {
            0 -> (target as (Any?) -> Boolean).invoke(o)
            14 -> (target as (Any?) -> Boolean).invoke(o)
            else -> (target as (Any?) -> Boolean).invoke(o)
        }
    }

    /**
     * With tag 6, target is called as a Unit-returning function, so apply returns Unit. Any other
     * tag returns target's own result.
     */
    override fun apply(o: Any?): Any? {
        return when (tag) {
            6 -> (target as (Any?) -> Unit).invoke(o)
            else -> (target as (Any?) -> Any?).invoke(o)
        }
    }

    override fun call(a1: Any?) {
        RenlaRixRewardedAd.d((target as RenlaRixRewardedAd), (a1 as String))
    }

    /**
     * Tag 11 calls w_2.r with a g0_2 target. Otherwise the target must be a CueGroup.
     */
    override fun invoke(o: Any?) {
        when (tag) {
            11 -> io.bidmachine.media3.exoplayer.w_2.r((target as g0_2), (o as Player.Listener))
            else -> io.bidmachine.media3.exoplayer.w_2.c.c((target as CueGroup), (o as Player.Listener))
        }
    }

    override fun onProgress(totalMs: Long, durationMs: Long, downloadedMs: Long) {
        ProgressiveDownloader.a((target as ProgressiveDownloader), totalMs, durationMs, downloadedMs)
    }

    /**
     * Tag 7 sets ring-mute on a Device.Builder. Any other tag sets impression data on a
     * ContextualData.Builder.
     */
    override fun execute(o: Any?) {
        when (tag) {
            7 -> (target as Device.Builder).setRingmute((o as Boolean))
            else -> (target as ContextualData.Builder).setData((o as ContextualData.ImpressionData.Builder))
        }
    }

    /**
     * Tag 9 expects a NetworkAdUnit target. Otherwise target must be a String.
     */
    override fun get(): Any? {
        return when (tag) {
            9 -> io.bidmachine.ads.networks.gam.g.b(target as NetworkAdUnit)
            else -> VisibilityTrackerImpl.f((target as String))
        }
    }

    override fun onCloseButtonVisible() {
        VastRewardedActivity.c(target as VastRewardedActivity)
    }

    /**
     * Turns the task's Bundle into a registration string, or throws IOException.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as en.p_2).javaClass
        // getResult with IOException::class.java rethrows a task failure of that type as is, and a
        // null bundle becomes SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            // The checks run in order: registration_id, then unregistered, then error. For
            // example, a bundle with only error="RST" reaches INSTANCE_ID_RESET, and error="X"
            // throws IOException("X").
            var string = result.getString("registration_id")
            if (string == null) {
                string = result.getString("unregistered")
                if (string == null) {
                    val error = result.getString("error")
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (error != null) {
                        throw IOException(error)
                    } else {
                        // Only a bundle without any of the three keys is logged, with a Throwable
                        // for the stack, before it fails as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            }
            return string
        }
    }

    override fun onFullscreenChangeStarted(screenMode: Boolean, t: () -> Unit) {
        VastAdRenderer.d((target as VastAdRenderer), screenMode, t)
    }
}
