/*
 * A single object implements several callback interfaces: interpolation, two kinds of bundle
 * restoring, two function types and a feature-check callback. Each override hands its input to a
 * static helper elsewhere. The constructor's kind value picks the helper where an override has
 * more than one, so an instance is built for one role. The companion holds independent static
 * helpers that start Compose paths, look up settings through a context accessor, and join strings
 * and numbers before passing the text to a logger.
 */
package android.support.v4.media

import android.os.Bundle
import android.util.DisplayMetrics

import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.applovin.impl.fo
import com.applovin.impl.ki_2
import com.applovin.impl.o2_2
import com.applovin.impl.pc_2
import com.applovin.impl.sdk.n_2
import com.applovin.impl.tl_2
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.source.TrackGroup
import com.mbridge.msdk.setting.g
import com.mbridge.msdk.setting.h
import com.smaato.sdk.core.remoteconfig.publisher.Param
import com.smaato.sdk.core.util.UIUtils

import io.bidmachine.media3.common.HeartRating
import io.bidmachine.media3.common.Timeline

import kotlin.jvm.internal.ReflectionFactory

/** Shared callback implementation; [kind] selects the branch taken where several exist. */
class PathAdapter(val kind: Int) : Interpolator, o2_2.a_2, Function<Any?, Any?>,
    com.smaato.sdk.core.util.fi.Function<Any?, Any?>,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, FeatureManager.Callback {

    /**
     * Kind 5 restores through fo.d.b; every other kind uses ki_2.c.
     */
    override fun a(bundle: Bundle?): o2_2 = when (kind) {
        5 -> fo.d.b(bundle)
        else -> ki_2.c(bundle)
    }

    /**
     * Kind 8 expects a tl_2 and kind 13 a DisplayMetrics. Any other kind treats the input as a
     * Param and returns its name, so a mismatched input throws ClassCastException.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        8 -> com.applovin.impl.sdk.ad.b.y(input as tl_2)
        13 -> UIUtils.b(input as DisplayMetrics)
        else -> (input as Param).getName()
    }

    /**
     * Kind 10 restores a ThumbRating; any other kind yields a TrackGroup.
     */
    fun fromExoBundle(bundle: Bundle?): Bundleable = when (kind) {
        10 -> ThumbRating.b(bundle)
        else -> TrackGroup.a(bundle)
    }

    /**
     * Kind 16 restores a HeartRating; any other kind yields a Timeline.Window.
     */
    override fun fromBundle(bundle: Bundle?): io.bidmachine.media3.common.Bundleable = when (kind) {
        16 -> HeartRating.b(bundle)
        else -> Timeline.Window.a(bundle)
    }

    /**
     * The curve is Transition.c applied to t unchanged.
     */
    override fun getInterpolation(t: Float): Float = Transition.c(t)

    /**
     * The granted flag is forwarded as is to InstrumentManager.c.
     */
    override fun onCompleted(granted: Boolean) {
        InstrumentManager.c(granted)
    }

    companion object {
        /**
         * Only the start point is set, so the returned path has no segments until the caller adds
         * them.
         */
        @JvmStatic
        fun createMovePath(f1: Float, f2: Float): PathBuilder {
            val pb = PathBuilder()
            pb.moveTo(f1, f2)
            return pb
        }
        /**
         * The context accessor is fetched on every call, and its b() result is what
         * settingsManager.d receives.
         */
        @JvmStatic
        fun getSettingsFromHandle(settingsManager: h): g {
            val GetMSDKContext = com.mbridge.msdk.foundation.controller.c.n()
            val settings = settingsManager.d(GetMSDKContext.b())
            return settings
        }
        /**
         * The number goes after the text, for example (5, "id") gives "id5".
         */
        @JvmStatic
        fun concatIntString(i: Int, str: String): String {
            val sb = StringBuilder(str)
            sb.append(i)
            return sb.toString()
        }
        /**
         * The order is l, then j, then str, for example (7, "a", "b") gives "a7b".
         */
        @JvmStatic
        fun concatLongStrings(j: Long, l: String, str: String): String {
            val sb = StringBuilder(l)
            sb.append(j)
            sb.append(str)
            return sb.toString()
        }
        /**
         * A new builder is used, so sb itself is left unchanged and only its current text is
         * copied after str.
         */
        @JvmStatic
        fun concatWithBuilder(str: String, sb: StringBuilder): String {
            val s = StringBuilder(str).append(sb as Any).toString()
            return s
        }
        /**
         * The KClass text for cls comes from the factory and is appended after the builder's
         * existing contents.
         */
        @JvmStatic
        fun appendKotlinClassName(factory: ReflectionFactory, cls: Class<*>, sb: StringBuilder): String {
            sb.append(factory.getOrCreateKotlinClass(cls))
            val s = sb.toString()
            return s
        }
        /**
         * The index follows htmlToSpanned in the message, and the parameter named logger is passed
         * as the first argument to pc_2.d.
         */
        @JvmStatic
        fun logFormatted(index: Int, htmlToSpanned: String, logger: String) {
            val sb = StringBuilder(htmlToSpanned)
            sb.append(index)
            pc_2.d(logger, sb.toString())
        }
        /**
         * trimmed goes in as the first argument and prefix + message as the second.
         */
        @JvmStatic
        fun logDebugMessage(prefix: String, message: String, logger: n_2, trimmed: String) {
            val sb = StringBuilder(prefix)
            sb.append(message)
            logger.a(trimmed, sb.toString())
        }

        /**
         * The builder stays extended with uri after logging, so reusing it repeats earlier text.
         */
        @JvmStatic
        fun logAdapterMessage(sb: StringBuilder, uri: String, googleMediationAdapter: GoogleMediationAdapter) {
            sb.append(uri)
            googleMediationAdapter.log(sb.toString())
        }
    }
}
