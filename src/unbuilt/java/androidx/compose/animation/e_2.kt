/*
 * Groups stateless callbacks and small helpers under one class, with [kind] choosing the target
 * call in execute, fromBundle_2 and onCompleted. All other overrides ignore [kind] and forward
 * their arguments to one fixed library function. The companion offers size arithmetic for
 * protobuf-style encoding, string and Bundle builders, a warning logger and a composer helper.
 * onFailure is the one override with its own logic: it logs a failed token fetch only when logging
 * is enabled.
 */
package androidx.compose.animation

import android.content.Context
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.applovin.impl.tl_2
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.gms.internal.play_billing.zzbi
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentSource
import components.InstanceFactory
import functions.TwoArgFunction
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.SessionManager
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.common.util.Log
import io.bidmachine.media3.datasource.DataSpec
import io.bidmachine.media3.datasource.cache.CacheKeyFactory
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.w_2
import logging.LogHolder
import tokens.TokenLog
import java.util.logging.Level

// Shared callback object: [kind] selects which call is made.
class e_2(
    val kind: Int
) : Function<Any?, Any?>, FeatureManager.Callback, Bundleable.Creator<Bundleable>, ChunkExtractor.Factory, Executable<Any?>, CacheKeyFactory, ListenerSet.Event<Any>, Consumer<Any>,
    InstanceFactory, OnFailureListener {

    companion object {
        @JvmStatic
        fun b(fieldNumber: Int, first: Int, second: Int): Int {
            // Adds first and second to the value zzx returns for fieldNumber.
            return zzbi.zzx(fieldNumber) + first + second
        }

        @JvmStatic
        fun d(value: Int, first: Int, second: Int, third: Int): Int {
            // computeUInt32SizeNoTag gives the varint byte count of value, from 1 to 5. For
            // example, 300 takes 2 bytes, so d(300, 1, 2, 3) is 8.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
        }

        @JvmStatic
        fun e(capacity: Int, key: String, value: String): Bundle {
            // capacity only presizes the bundle. It still holds just the one entry and can grow
            // later.
            val bundle = Bundle(capacity)
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun f(number: Long, prefix: String): String {
            // f(42, "id=") gives "id=42".
            return StringBuilder(prefix).append(number).toString()
        }

        @JvmStatic
        fun g(builder: StringBuilder, text: String, character: Char): String {
            // The caller's builder keeps the added text and character after the call returns.
            builder.append(text)
            builder.append(character)
            return builder.toString()
        }

        @JvmStatic
        fun h(number: Long, prefix: String, suffix: String): StringBuilder {
            // Returns the builder, not a string, so the caller can keep appending.
            return StringBuilder(prefix).append(number).append(suffix)
        }

        @JvmStatic
        fun i(number: Int, prefix: String, tag: String) {
            // The tag comes last in the parameters but is passed first to Log.w. i(3, "retry ",
            // "Net") logs "retry 3" under tag "Net".
            Log.w(tag, StringBuilder(prefix).append(number).toString())
        }

        @JvmStatic
        fun j(composer: Composer, changed: Int, content: TwoArgFunction): Boolean {
            // content runs first, so the trace check reflects the state after it has composed.
            content.invoke(composer, changed)
            return isTraceInProgress()
        }
    }

    override fun accept(p0: Any?) {
        (p0 as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    override fun apply(p1: Any?): Any? {
        // Ignores kind and always treats the argument as tl_2.
        return com.applovin.impl.sdk.ad.b.B(p1 as tl_2)
    }

    override fun buildCacheKey(p0: DataSpec?): String {
        return CacheKeyFactory.a(p0)
    }

    override fun create(u: ComponentSource): Any? {
        return FirebaseSessionsRegistrar.c(u)
    }

    override fun createProgressiveMediaExtractor(trackType: Int, trackFormat: Format, sideloadedTrack: Boolean, closedCaptionFormats: List<Format?>, playerEmsgTrackOutput: TrackOutput, playerId: PlayerId): ChunkExtractor? {
        // Forwards all six arguments unchanged, and kind plays no part.
        return MediaParserChunkExtractor.a(trackType, trackFormat, sideloadedTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId)
    }

    override fun execute(p0: Any?) {
        // Kind 16 records a visibility-tracker impression. Every other kind treats the argument as
        // a Context for SessionManager.
        when (kind) {
            16 -> (p0 as AdProcessCallback).processVisibilityTrackerImpression()
            else -> SessionManager.b(p0 as Context)
        }
    }

    override fun fromBundle_2(arg0: Bundle): Bundleable {
        // Kind 9 decodes a Rating and kind 11 a Cue. Every other kind decodes
        // TrackSelectionParameters from the same bundle.
        return when (kind) {
            9 -> Rating.a(arg0)
            11 -> Cue.a(arg0)
            else -> TrackSelectionParameters.fromBundle(arg0)
        }
    }

    override fun invoke(p1: Any?) {
        w_2.w(p1 as Player.Listener)
    }

    override fun onCompleted(p0: Boolean) {
        // Kinds 6 and 7 pick their own handler; any other kind goes to ActivityLifecycleTracker.
        when (kind) {
            6 -> FacebookSdk.g(p0)
            7 -> `AppEventsManager$start$1`.d(p0)
            else -> ActivityLifecycleTracker.d(p0)
        }
    }

    override fun onFailure(exception: Exception) {
        val lh: LogHolder = TokenLog.holder
        val level = Level.WARNING
        // The message is built and logged only when the holder is enabled, so a disabled logger
        // costs just this check. Only the exception's message is logged, never its stack trace.
        if (lh.enabled) {
            val str = androidx.activity.a_2.a("Fetching token failed: ", exception.message)
            lh.logger.log(level, str)
        }
    }
}
