/*
 * Bundles several stateless callbacks behind one class. Each override either forwards to one fixed
 * library call or, for apply, accept and fromBundle_2, picks the call by [kind]. [kind] is the
 * only field, so instances hold no other state. The companion holds small string-building and
 * composer helpers. readFrameJson is the one method with real logic: it turns a JSON object into a
 * ThreadRecord, or names every missing field when it can't.
 */
package androidx.compose.animation

import android.os.Bundle
import android.util.JsonReader
import androidx.appcompat.widget.y_2
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import com.applovin.impl.ge_2
import com.applovin.impl.tl_2
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.vast.parser.RegistryXmlParser
import components.ComponentSource
import components.InstanceFactory
import functions.ThreeArgFunction
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.SampleQueue
import reactive.functions.Mapper
import report.model.ThreadRecord
import report.serialization.ReportJsonParser
import results.Fallback

// Shared callback object: [kind] selects which call is made.
class b(
    val kind: Int
) : Function<Any?, Any?>, FeatureManager.Callback, Bundleable.Creator<Bundleable>, ProgressiveMediaExtractor.Factory, ReportJsonParser.ObjectParser, Executable<Any?>,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, Consumer<Any>, InstanceFactory, CheckedFunction<Any?, Any?>, Mapper {

    companion object {
        // Maps 1..4 to itself; any other value throws.
        @JvmStatic
        fun b(code: Int): Int {
            // Trace: code 3 passes the first two checks, sets result to 3, fails the code != 3
            // test and returns 3. Code 5 reaches the innermost check and throws
            // NullPointerException, not an argument exception.
            var result = 1
            if (code != 1) {
                result = 2
                if (code != 2) {
                    result = 3
                    if (code != 3) {
                        if (code != 4) {
                            throw NullPointerException()
                        }
                        return 4
                    }
                }
            }
            return result
        }

        /**
         * The number goes before the text: d(5, "px") gives "5px".
         */
        @JvmStatic
        fun d(number: Int, text: String): String {
            return number.toString() + text
        }

        /**
         * The caller's builder keeps the appended text after the call. e(StringBuilder("a"), "b",
         * 1) returns "ab1".
         */
        @JvmStatic
        fun e(builder: StringBuilder, text: String, number: Int): String {
            builder.append(text)
            builder.append(number)
            return builder.toString()
        }

        /**
         * Runs content with the updater, composer and changed flags before opening a replaceable
         * group under groupKey. Nothing here ends that group, so it is still open on return.
         */
        @JvmStatic
        fun f(changed: Int, content: ThreeArgFunction, updater: SkippableUpdater<*>, composer: Composer, groupKey: Int) {
            content.invoke(updater, composer, changed)
            composer.startReplaceableGroup(groupKey)
        }

        /**
         * Mutates the builder in place and returns nothing: g(sb, 2, "x", 3, ")") appends "2x3)".
         */
        @JvmStatic
        fun g(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }

    override fun apply(p1: Any?): Any? {
        // Kinds 4 and 5 cast p1 to tl_2, and kind 17 casts it to String. Every other kind ignores
        // p1 and returns Fallback.DEFAULT.
        return when (kind) {
            4 -> ge_2.v(p1 as tl_2)
            5 -> com.applovin.impl.sdk.ad.b.P(p1 as tl_2)
            17 -> RegistryXmlParser.a(p1 as String)
            else -> Fallback.DEFAULT
        }
    }

    override fun create(u: ComponentSource): Any? {
        return FirebaseSessionsRegistrar.f(u)
    }

    override fun readFrameJson(arg0: JsonReader): Any {
        arg0.beginObject()
        var name: String? = null
        // Bit 0 of setFlags records whether importance was read. This is needed because 0 is both
        // a legal importance and its starting value.
        var setFlags: Byte = 0
        var importance = 0
        var frames: List<*>? = null
        // Keys may come in any order. Unknown keys are skipped with skipValue, so nested values
        // under them don't throw the reader off.
        while (arg0.hasNext()) {
            when (arg0.nextName()) {
                "frames" -> {
                    // parseArray is passed y_2(7) for the elements. A null result becomes a
                    // NullPointerException here, not a missing-property error.
                    frames = ReportJsonParser.parseArray(arg0, y_2(7)) ?: throw NullPointerException("Null frames")
                }

                "name" -> {
                    name = arg0.nextString() ?: throw NullPointerException("Null name")
                }

                "importance" -> {
                    importance = arg0.nextInt()
                    setFlags = (setFlags.toInt() or 1).toByte()
                }

                else -> arg0.skipValue()
            }
        }
        // endObject consumes the closing brace, so the reader sits just past this object for
        // whatever reads next.
        arg0.endObject()
        // The record is built only when all three fields were seen. A repeated key simply
        // overwrites the earlier value.
        if (setFlags.toInt() == 1 && name != null && frames != null) {
            return ThreadRecord(name, importance, frames)
        }
        // Each absent field adds its name with a leading space. For example, a missing name and
        // frames yields " name frames" after the prefix.
        val stringBuilder = StringBuilder()
        if (name == null) {
            stringBuilder.append(" name")
        }
        if (setFlags.toInt() and 1 == 0) {
            stringBuilder.append(" importance")
        }
        if (frames == null) {
            stringBuilder.append(" frames")
        }
        throw IllegalStateException(android.support.v4.media.b.f("Missing required properties:", stringBuilder))
    }

    override fun accept(p0: Any?) {
        when (kind) {
            // Kind 14 reports restored DRM keys. Every other kind treats the argument as
            // SampleQueue.c.
            14 -> (p0 as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
            else -> SampleQueue.a(p0 as SampleQueue.c)
        }
    }

    /**
     * Ignores kind and builds a fresh adapter for the given player id on each call.
     */
    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor {
        val mediaParserExtractorAdapter = MediaParserExtractorAdapter(id)
        return mediaParserExtractorAdapter
    }

    override fun execute(p0: Any?) {
        (p0 as AdProcessCallback).processClicked()
    }

    override fun fromBundle_2(arg0: Bundle): Bundleable {
        // Kind 7 decodes PlaybackParameters from the bundle; every other kind decodes
        // AudioAttributes.
        return when (kind) {
            7 -> PlaybackParameters.a(arg0)
            else -> AudioAttributes.a(arg0)
        }
    }

    override fun onCompleted(p0: Boolean) {
        `AppEventsManager$start$1`.c(p0)
    }

    override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable? {
        return io.bidmachine.media3.common.Player.PositionInfo.a(bundle)
    }
}
