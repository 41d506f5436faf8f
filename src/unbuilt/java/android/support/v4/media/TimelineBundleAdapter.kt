/*
 * Bundles one-line bridges between media, graphics, transport and analytics interfaces and the
 * static functions that do the work, so one object can be passed wherever any of them is expected.
 * The instance methods mostly forward their arguments unchanged, and kind matters only in
 * fromBundle. The companion adds static helpers that merge protobuf Structs, build small maps and
 * assemble strings for logging. Its null checks throw before any text is built.
 */
package android.support.v4.media

import android.os.Bundle

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.explorestack.protobuf.Struct
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.ironsource.mediationsdk.logger.IronLog

import encoding.ReportEncoder

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.PlaybackException
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor
import io.bidmachine.media3.extractor.TrackOutput

import java.nio.charset.Charset

import kotlin.jvm.internal.Intrinsics

import lambda.BinaryLambda

import registry.TypeBinding

import reports.CrashReport

/** Shared implementation of several factory and callback interfaces; [kind] selects the variant. */
class TimelineBundleAdapter(@JvmField val kind: Int) : DoubleFunction, Bundleable.Creator<Bundleable>, io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, ChunkExtractor.Factory, Interpolator, Transformer<Any?, Any?>, FeatureManager.Callback {

  override fun apply(p0: Any?): Any? {
    // The transform accepts only CrashReport input; anything else throws at the cast. The
    // encoder's text output becomes UTF-8 bytes, so each non-ASCII character takes two to four
    // bytes.
    val report = p0 as CrashReport
    return ReportEncoder.DEFAULT.encode(report).toByteArray(Charset.forName("UTF-8"))
  }

  /**
   * All six arguments are passed unchanged, in the same order, to BundledChunkExtractor.a.
   */
  override fun createProgressiveMediaExtractor(
    trackType: Int,
    representationFormat: Format,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: MutableList<Format>,
    playerEmsgTrackOutput: TrackOutput,
    playerId: PlayerId,
  ): ChunkExtractor = BundledChunkExtractor.a(
    trackType,
    representationFormat,
    enableEventMessageTrack,
    closedCaptionFormats,
    playerEmsgTrackOutput,
    playerId
  )

  /** Creator for the ExoPlayer bundle type; the media3 variant is [fromBundle]. */
  override fun fromBundle_2(bundle: Bundle): Bundleable = Timeline.a(bundle)

  override fun getInterpolation(x1: Float): Float = Transition.h(x1)

  override fun invoke(value: Double): Double = ColorSpaces.b(value)

  override fun onCompleted(requestBudget: Boolean) {
    `AppEventsManager$start$1`.e(requestBudget)
  }

  override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
    // Kind 11 rebuilds a PlaybackException from the bundle through its constructor; every other
    // kind reads a Tracks.Group.
    when (kind) {
      11 -> {
        return PlaybackException(bundle)
      }
    }
    return Tracks.Group.a(bundle)
  }

  companion object {
    /**
     * A new builder is seeded from base, so base itself is left unchanged. Fields from other are
     * merged on top, and buildPartial skips the initialization check.
     */
    @JvmStatic
    fun mergeStructs(base: Struct, other: Struct): Struct =
      Struct.newBuilder(base).mergeFrom(other).buildPartial()

    /**
     * For example, numberBetween(5, "id=", ";") gives "id=5;". A null suffix is appended as the
     * text "null", giving "id=5null".
     */
    @JvmStatic
    fun numberBetween(number: Int, prefix: String, suffix: String?): StringBuilder =
      StringBuilder(prefix).append(number).append(suffix)

    /** Checks both values for null, reporting the given parameter names, and starts a builder with [text]. */
    @JvmStatic
    fun checkedBuilder(
      sequence: CharSequence?,
      name: String,
      function: BinaryLambda?,
      functionName: String,
      text: CharSequence?,
    ): StringBuilder {
      // Each check throws NullPointerException naming the given parameter name, and sequence is
      // checked before function. The builder is created only when both checks pass. A null text is
      // appended as "null".
      Intrinsics.checkNotNullParameter(sequence, name)
      Intrinsics.checkNotNullParameter(function, functionName)
      return StringBuilder().append(text)
    }

    @JvmStatic
    fun reportMessage(
      e: Throwable,
      reporter: com.mbridge.msdk.video.bt.component.a_2,
      key: Any?,
      prefix: String,
    ): StringBuilder {
      // The exception message, which may be null, is passed with key to reporter before the
      // builder starts. The builder holds only prefix.
      reporter.a(key, e.message)
      return StringBuilder(prefix)
    }

    @JvmStatic
    fun classMap(type: Class<*>?, binding: TypeBinding?): HashMap<Class<*>?, TypeBinding?> =
      HashMap<Class<*>?, TypeBinding?>().apply { put(type, binding) }

    @JvmStatic
    fun stringMap(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): HashMap<String?, String?> =
      HashMap<String?, String?>().apply {
        // Entries are put in order, so when firstKey equals secondKey the map has one entry
        // holding secondValue.
        put(firstKey, firstValue)
        put(secondKey, secondValue)
      }

    @JvmStatic
    fun logVerbose(first: String, second: String?, third: String?, fourth: String?, log: IronLog) {
      // Null parts appear as "null", so ("a", "b", null, "d") logs "abnulld".
      log.verbose(StringBuilder(first).append(second).append(third).append(fourth).toString())
    }
  }
}
