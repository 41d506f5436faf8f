/*
 * One object implements a wide set of interfaces: interpolator, predicate, function, mapper, lazy
 * value, two bundle restorers, a DRM session reference and a feature callback. Each override
 * delegates to a static helper. The constructor's kind value chooses between two delegates in the
 * overrides that branch; the rest ignore it. The companion collects unrelated static helpers: a
 * Color-based hash step, an inspector property setter, string and builder concatenation, locale
 * lowercasing, error emission into a flow collector and two logging shortcuts.
 */
package android.support.v4.media

import android.os.Bundle
import android.util.DisplayMetrics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.applovin.impl.co_2
import com.applovin.impl.fo
import com.applovin.impl.o2_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.exoplayer2.util.Log
import com.mbridge.msdk.foundation.tools.o0_2
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.rx.FlowCollector
import com.smaato.sdk.core.errorreport.Report
import com.smaato.sdk.core.remoteconfig.publisher.Param
import com.smaato.sdk.core.util.UIUtils
import com.smaato.sdk.core.util.fi.Function
import com.smaato.sdk.core.util.fi.Predicate

import functions.Mapper

import io.bidmachine.AdRequest.c
import io.bidmachine.media3.common.Bundleable
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager
import io.bidmachine.utils.lazy.LazyValue

import java.util.Locale

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import results.EmptyResult

/** Shared callback implementation; [kind] selects the branch taken where several exist. */
class ScopedAdapter(val kind: Int) : Interpolator, o2_2.a_2, Function<Any?, Any?>, Predicate<Any?>,
    LazyValue<Any?>, Bundleable.Creator<Bundleable>, DrmSessionManager.DrmSessionReference, Mapper<Any?, Any?>,
    FeatureManager.Callback {

    /**
     * Ignores kind; the input must be a Param, and the verdict comes from Report.b.
     */
    override fun test(input: Any?): Boolean = Report.b(input as Param)

    /**
     * Kind 14 restores a Format; any other kind yields a Timeline.Period.
     */
    override fun fromBundle(bundle: Bundle?): Bundleable = when (kind) {
        14 -> Format.a(bundle)
        else -> Timeline.Period.a(bundle)
    }

    /**
     * Here c is the imported AdRequest.c, not a parameter; the value is computed on each get call.
     */
    override fun get(): Any? = c.a()

    /**
     * Kind 11 converts DisplayMetrics through UIUtils.a. Every other kind ignores the input and
     * returns the shared EmptyResult.INSTANCE.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        11 -> UIUtils.a(input as DisplayMetrics)
        else -> EmptyResult.INSTANCE
    }

    /**
     * Kind 6 restores through co_2.d; other kinds through fo.b.b.
     */
    override fun a(bundle: Bundle?): o2_2 = when (kind) {
        6 -> co_2.d(bundle)
        else -> fo.b.b(bundle)
    }

    /**
     * The curve is Transition.e applied to t unchanged.
     */
    override fun getInterpolation(t: Float): Float = Transition.e(t)

    /**
     * The flag goes to InstrumentManager.b as is.
     */
    override fun onCompleted(granted: Boolean) {
        InstrumentManager.b(granted)
    }

    /**
     * Release delegates to a static method, so this instance holds no session state of its own to
     * free.
     */
    override fun release() {
        DrmSessionManager.DrmSessionReference.a()
    }

    companion object {
        /**
         * The Long is reinterpreted as the packed unsigned Color value, and the result is (h +
         * colorHash) * prime with Int wrapping. For example, h = 1, a colour hash of 10 and prime
         * 31 give 341.
         */
        @JvmStatic
        fun hashWithColor(h: Int, prime: Int, c: Long): Int {
            val r = (h + Color(c.toULong()).hashCode()) * prime
            return r
        }
        /**
         * The flag is stored under name in set, but the returned sequence is the properties of
         * valueDebugInfo, not set itself.
         */
        @JvmStatic
        fun setPropertyAndGetProperties(result: Boolean, set: ValueElementSequence, name: String, valueDebugInfo: InspectorInfo): ValueElementSequence {
            set.set(name, result)
            val props = valueDebugInfo.properties
            return props
        }

        /**
         * The character goes last, for example ('!', "a", "b") gives "ab!".
         */
        @JvmStatic
        fun buildReversed(text: Char, v1: String, v2: String): String {
            val sb = StringBuilder(v1)
            sb.append(v2)
            sb.append(text)
            val s = sb.toString()
            return s
        }

        /**
         * Only text and locale affect the result, and the other parameters are ignored. The
         * lowercasing follows locale rules, so a Turkish locale maps "I" to a dotless i.
         */
        @JvmStatic
        fun toLowerCaseChecked(checkedLocale: Locale, checkMessage: String, text: String, locale: Locale, resultMessage: String): String {
            val r = text.lowercase(locale)
            return r
        }

        /**
         * The builder is returned rather than a String so callers can keep appending; (3, "x",
         * "y") holds "x3y".
         */
        @JvmStatic
        fun buildIntString(v2: Int, v1: String, v3: String): StringBuilder {
            val sb = StringBuilder(v1)
            sb.append(v2)
            sb.append(v3)
            return sb
        }

        /**
         * The marker is appended through its toString between the two strings.
         */
        @JvmStatic
        fun buildMarkerString(v1: String, v2: SimpleTypeMarker, v3: String): StringBuilder {
            val stringBuilder = StringBuilder(v1)
            stringBuilder.append(v2)
            stringBuilder.append(v3)
            return stringBuilder
        }

        /**
         * The throwable is wrapped in ErrorResult before emission; any exception from emit
         * propagates to the caller.
         */
        @JvmStatic
        fun emitError(listener: FlowCollector<Any?>, t: Throwable) {
            listener.emit(ErrorResult(t))
        }

        /**
         * The third parameter is the tag, and the first two are joined to form the warning
         * message.
         */
        @JvmStatic
        fun logWarning(composeWrapperSdkComponent: String, v2: String, composeWrapperSdkComponent_1: String) {
            val sb = StringBuilder(composeWrapperSdkComponent)
            sb.append(v2)
            Log.w(composeWrapperSdkComponent_1, sb.toString())
        }

        /**
         * The third parameter is the first argument to o0_2.a, and the first two are joined as the
         * second.
         */
        @JvmStatic
        fun logReport(sdkComponent: String, v2: String, sdkComponent_report: String) {
            val sb = StringBuilder(sdkComponent)
            sb.append(v2)
            o0_2.a(sdkComponent_report, sb.toString())
        }
    }
}
