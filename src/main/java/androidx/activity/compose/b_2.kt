/*
 * Bundles several small callbacks into one class: the tag fixed at construction routes the shared
 * apply and fromBundle entry points to one of a few fixed conversions, so one instance type can
 * act as a function, a mapper or a bundle creator. The companion holds static helpers that keep no
 * state. One wraps a coroutine scope in a canceller and hands it to the composer. One reads a
 * binder interface from a parcel and recycles the parcel. Two append values to a caller's builder
 * and return its full text.
 */
// The composer's canceller is internal to Compose's runtime, which this hub reaches into.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.activity.compose

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.applovin.impl.y4_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.gms.dynamic.IObjectWrapper
import com.smaato.sdk.video.vast.model.VastBeacon
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator
import coroutines.Scope
import io.bidmachine.media3.common.StreamKey
import io.bidmachine.media3.common.Timeline
import orientation.OrientationSupport
import reactive.Mapper
import result.Fallback

// `a` selects which behaviour the shared interface methods perform.
class b_2(@JvmField val a: Int) : Function<Any?, Any?>,
  com.smaato.sdk.core.util.fi.Function<Any?, Any?>,
  io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, Mapper {

  companion object {
    @JvmStatic
    fun a(scope: Scope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
      val canceller = CompositionScopedCoroutineScopeCanceller(scope)
      // The composer is given the same instance that is returned, so the caller and the
      // composition share one canceller.
      composer.updateRememberedValue(canceller)
      return canceller
    }

    @JvmStatic
    fun b(parcel: Parcel): IObjectWrapper {
      val res = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
      // The parcel is recycled once the binder has been read, so the caller must not use it after
      // this call.
      parcel.recycle()
      return res
    }

    @JvmStatic
    fun c(builder: StringBuilder, number: Int?, text: String?): String {
      // Appends to the given builder rather than a fresh one, so any text already in it comes
      // first in the result; a null number or text is appended as the word null.
      builder.append(number)
      builder.append(text)
      return builder.toString()
    }

    @JvmStatic
    fun d(
      builder: StringBuilder,
      first: String?,
      second: String?,
      third: String?,
      fourth: String?,
    ): String {
      builder.append(first)
      builder.append(second)
      builder.append(third)
      builder.append(fourth)
      return builder.toString()
    }
  }

  /**
   * This overload ignores the tag and always uses the track group reader.
   */
  fun fromBundle_2(bundle: Bundle): Bundleable {
    return TrackGroup.CREATOR.fromBundle(bundle)
  }

  override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
    // Only tag 6 reads a stream key; every other tag, including tags meant for apply, falls
    // through to the period reader.
    return when (a) {
      6 -> StreamKey.fromBundle(bundle)
      else -> Timeline.Period.a(bundle)
    }
  }

  override fun apply(input: Any?): Any? {
    // Each branch casts the input to a different type, so an input of the wrong type throws
    // ClassCastException instead of returning null.
    return when (a) {
      2 -> com.applovin.impl.sdk.ad.b_2.I(input as y4_2)
      5 -> VastBeaconTrackerCreator.a(input as VastBeacon)
      8 -> {
        // The cast checks that the input is a Throwable but its details are not used; the answer
        // is always the default fallback.
        input as Throwable
        Fallback.DEFAULT
      }
      else -> {
        val activity = input as Activity
        // Any tag not listed above treats the input as an Activity and returns a Boolean from its
        // requested orientation: the listed values give true, 3 defers to a support check, and
        // anything else gives false. For example, 0 gives true and 4 gives false.
        when (activity.requestedOrientation) {
          11, 12, 14, 0, 1, 5, 6, 7, 8, 9 ->
            true
          3 ->
            OrientationSupport.check(activity, b_2(9))
          else -> false
        }
      }
    }
  }
}
