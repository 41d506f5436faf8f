/*
 * Gives one object several creator and callback roles, each done by forwarding to a static
 * function: building player data objects from Bundles, interpolating transitions, mapping values
 * and answering completion callbacks. In fromBundle_2, onCompleted and fromBundle, kind chooses
 * between two targets. The companion has static helpers for enum descriptors, null-checked and
 * concatenated messages, and an unmodifiable map copy.
 */
package android.support.v4.media

import android.os.Bundle

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.applovin.impl.k3_2
import com.applovin.impl.m3_2
import com.applovin.impl.y4_2
import com.explorestack.protobuf.adcom.AdcomProto
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.text.Cue
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.ironsource.mediationsdk.logger.IronLog
import com.mbridge.msdk.foundation.tools.o0

import components.DependencyContainer
import components.InstanceFactory

import io.bidmachine.media3.common.PlaybackParameters
import io.bidmachine.media3.common.VideoSize

import java.util.Collections

import kotlin.jvm.internal.Intrinsics

/** Shared implementation of several factory and callback interfaces; [kind] selects the variant. */
class CueBundleAdapter(@JvmField val kind: Int) :
  Interpolator, k3_2.a_2, Function<Any?, Any?>,
  FeatureManager.Callback, Bundleable.Creator<Bundleable>, io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, InstanceFactory {
  /**
   * The dependency container is passed straight to FirebaseInstallationsRegistrar.a, and its
   * result is returned as is.
   */
  override fun create(container: DependencyContainer?): Any? = FirebaseInstallationsRegistrar.a(container)

  /**
   * The value must be a Long or null, or the cast throws.
   */
  override fun a(value: Any?): Any? = m3_2.c(value as Long?)

  override fun apply(item: Any?): Any? = com.applovin.impl.sdk.ad.b_2.z(item as y4_2?)

  /** Creator for the ExoPlayer bundle type; the media3 variant is [fromBundle]. */
  override fun fromBundle_2(bundle: Bundle): Bundleable {
    // Kind 9 reads a Timeline.Period; every other kind reads a Cue.
    when (kind) {
      9 -> {
        return Timeline.Period.a(bundle)
      }
    }
    return Cue.a(bundle)
  }

  override fun getInterpolation(x5: Float): Float = Transition.f(x5)

  override fun onCompleted(collectionEnabled: Boolean) {
    // Kind 6 reports to AppEventsManager$start$1.a; every other kind goes to
    // ActivityLifecycleTracker.c.
    when (kind) {
      6 -> {
        `AppEventsManager$start$1`.a(collectionEnabled)
      }
      else -> {
        ActivityLifecycleTracker.c(collectionEnabled)
      }
    }
  }

  override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
    // Kind 13 reads PlaybackParameters; every other kind reads a VideoSize.
    when (kind) {
      13 -> {
        return PlaybackParameters.a(bundle)
      }
    }
    return VideoSize.a(bundle)
  }

  companion object {
    /**
     * Indexes the enum types of the AdcomProto file descriptor in declaration order. A number
     * below 0 or at least the list size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun description(number: Int): Any =
      AdcomProto.getDescriptor().enumTypes[number]

    @JvmStatic
    fun appendNumber(number: Int, message: String): String = StringBuilder(message).append(number).toString()

    /** Checks both values for null, reporting the given parameter names, and starts a builder with [text]. */
    @JvmStatic
    fun checkedText(
      sequence: CharSequence?,
      name: String,
      other: CharSequence?,
      otherName: String,
      text: CharSequence?,
    ): StringBuilder {
      Intrinsics.checkNotNullParameter(sequence, name)
      Intrinsics.checkNotNullParameter(other, otherName)
      return StringBuilder().append(text)
    }

    /**
     * The map is copied before wrapping, so later changes to the input do not show in the result.
     * The result itself rejects changes.
     */
    @JvmStatic
    fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> = Collections.unmodifiableMap(HashMap(map))

    @JvmStatic
    fun errorMessage(tag: String?, message: StringBuilder, error: Throwable) {
      // This appends to the caller's builder, which keeps the error message afterwards. A null
      // message is appended as "null".
      message.append(error.message)
      o0.a(tag, message.toString())
    }

    @JvmStatic
    fun appendAndLog(
      string: StringBuilder,
      text: String?,
      log: IronLog,
    ) {
      // The caller's builder is changed as well, and its full text is logged at verbose level.
      string.append(text)
      log.verbose(string.toString())
    }
  }

}
