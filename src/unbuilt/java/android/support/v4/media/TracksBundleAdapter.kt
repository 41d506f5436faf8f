/*
 * Provides one object for several mapping, creator, interpolation and feature callbacks, each
 * forwarding to a static function. Kind chooses the branch in apply and onCompleted, and both
 * fromBundle methods ignore it. The companion holds separate static helpers for view inflation,
 * span styling, timestamps, string assembly and opening a Compose group.
 */
package android.support.v4.media

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.arch.core.util.Function
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.u2_2
import com.applovin.impl.y4_2
import com.applovin.mediation.MaxAdFormat
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import com.google.android.gms.ads.internal.zzv

import io.bidmachine.media3.common.Player

import kotlin.jvm.internal.Intrinsics

/** Shared implementation of several factory and callback interfaces; [kind] selects the variant. */
class TracksBundleAdapter(@JvmField val kind: Int) : Interpolator, Function<Any?, Any?>, Bundleable.Creator<Bundleable>, io.bidmachine.Function, io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, FeatureManager.Callback {

  /**
   * Kinds 5 and 6 expect a y4_2 or null. Any other kind calls toString and throws
   * NullPointerException on a null input.
   */
  override fun apply(p0: Any?): Any? = when (kind) {
    5 -> AppLovinNativeAdImpl.u(p0 as y4_2?)
    6 -> u2_2.t(p0 as y4_2?)
    else -> p0!!.toString()
  }

  /** Creator for the ExoPlayer bundle type; the media3 variant is [fromBundle]. */
  override fun fromBundle_2(bundle: Bundle): Bundleable = Tracks.a(bundle)

  override fun getInterpolation(x1: Float): Float = Transition.c(x1)

  override fun onCompleted(mockedFlush: Boolean) {
    // Kind 7 goes to AppEventsManager$start$1.d; every other kind goes to InstrumentManager.b.
    when (kind) {
      7 -> {
        `AppEventsManager$start$1`.d(mockedFlush)
      }
      else -> {
        InstrumentManager.b(mockedFlush)
      }
    }
  }

  override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
    // Always reads a Player.PositionInfo, whatever kind is.
    return Player.PositionInfo.a(bundle)
  }

  companion object {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
      // The inflater comes from parent's context, but the view is inflated against root. When root
      // is non-null and attachToRoot is true, LayoutInflater returns root rather than the new
      // view.
      val layoutInflater = LayoutInflater.from(parent.context)
      val view = layoutInflater.inflate(layoutId, root, attachToRoot)
      return view
    }

    @JvmStatic
    fun appendLong(number: Long, message: String): String = StringBuilder(message).append(number).toString()

    @JvmStatic
    fun setStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
      val spannable = StyleSpan(style)
      // start and end must lie within the builder's text, with start no greater than end, or
      // setSpan throws.
      builder.setSpan(spannable, start, end, flags)
    }

    @JvmStatic
    fun putTimestamp(bundle: Bundle, key: String?) {
      // Stores the millisecond value from zzv.zzC().currentTimeMillis() under key, replacing any
      // earlier value there.
      bundle.putLong(key, zzv.zzC().currentTimeMillis())
    }

    @JvmStatic
    fun appendPair(builder: StringBuilder, first: String?, second: String?): String {
      // This appends to the caller's builder, so builder "x" with first "a" and second "b" returns
      // "xab".
      builder.append(first)
      builder.append(second)
      return builder.toString()
    }

    @JvmStatic
    fun appendFormatLabel(format: MaxAdFormat, builder: StringBuilder, text: String?) {
      // Nothing is returned; the caller's builder now holds the format label followed by text.
      builder.append(format.label).append(text)
    }

    /** Checks [companion] for null, opens a replaceable group and reports whether tracing is active. */
    @JvmStatic
    fun startTraceGroup(companion: WindowInsets.Companion?, name: String, composer: Composer, key: Int): Boolean {
      // The null check comes first, so a null companion throws before any group is opened. Once it
      // passes, a group with key is open on composer for the caller.
      Intrinsics.checkNotNullParameter(companion, name)
      composer.startReplaceableGroup(key)
      return isTraceInProgress()
    }
  }

}
