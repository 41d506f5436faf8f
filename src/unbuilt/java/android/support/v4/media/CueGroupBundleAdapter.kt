/*
 * Lets one object stand in for many small callback, creator and factory interfaces from the
 * player, config and web bridge code. Each override forwards to one static function. Bundles flow
 * both ways: apply turns a media3 object into a Bundle, and the two fromBundle methods rebuild
 * objects from Bundles, one per player library's Bundleable type. Only fromBundle_2 reads kind.
 * The companion adds StringBuilder helpers that append in a fixed order and return the whole text,
 * plus null checks and log wrappers.
 */
package android.support.v4.media

import android.os.Bundle

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.ironsource.mediationsdk.logger.IronLog
import com.mbridge.msdk.foundation.tools.o0
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import common.ValueTransform

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.media3.extractor.TrackOutput

import kotlin.jvm.internal.Intrinsics

import lambda.UnaryLambda

import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.api.SDKConfigAPiClient

/** Shared implementation of several factory and callback interfaces; [kind] selects the variant. */
class CueGroupBundleAdapter(@JvmField val kind: Int) : SDKConfigAPiClient.AtomConfigListener, io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, IInvocationCallbackInvoker, ValueTransform, ListenerSet.IterationFinishedEvent<Any?>, Bundleable.Creator<Bundleable>, Interpolator, FeatureManager.Callback, ChunkExtractor.Factory, io.bidmachine.media3.common.util.ListenerSet.Event<Any?> {

  override fun apply(p0: Any?): Any? {
    // This is the inverse of the creators: any media3 Bundleable becomes its Bundle, and other
    // types or null throw at the cast.
    return (p0 as io.bidmachine.media3.common.Bundleable).toBundle()
  }

  /**
   * The arguments are passed unchanged, in the same order, to MediaParserChunkExtractor.a.
   */
  override fun createProgressiveMediaExtractor(
    trackType: Int,
    representationFormat: Format,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: MutableList<Format>,
    playerEmsgTrackOutput: TrackOutput,
    playerId: PlayerId,
  ): ChunkExtractor = MediaParserChunkExtractor.a(
    trackType,
    representationFormat,
    enableEventMessageTrack,
    closedCaptionFormats,
    playerEmsgTrackOutput,
    playerId
  )

  /** Creator for the ExoPlayer bundle type; the media3 variant is [fromBundle]. */
  override fun fromBundle_2(bundle: Bundle): Bundleable {
    // Kind 7 reads a Timeline.Window; every other kind reads a CueGroup.
    when (kind) {
      7 -> {
        return Timeline.Window.a(bundle)
      }
    }
    return CueGroup.a(bundle)
  }

  override fun getInterpolation(x1: Float): Float = Transition.e(x1)

  /**
   * This is the per-listener event for the media3 ListenerSet. The listener is cast to
   * Player.Listener, and null is allowed.
   */
  override fun invoke(composition: Any?) {
    y_2.w(composition as Player.Listener?)
  }

  override fun invokeCallback(invocation: Invocation?) {
    SharedInstances.a(invocation)
  }

  /**
   * The fetched value stays nullable, so a null fetch reaches HyBid.a unchanged.
   */
  override fun onAtomValueFetched(enabled: Boolean?) {
    HyBid.a(enabled)
  }

  override fun onCompleted(advertisingIdTrackeEnable: Boolean) {
    `AppEventsManager$start$1`.g(advertisingIdTrackeEnable)
  }

  override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
    // Always returns Player.Commands, whatever kind is.
    return Player.Commands.a(bundle)
  }

  /**
   * This is the iteration-finished form for the ExoPlayer ListenerSet. The listener and its
   * FlagSet are both passed to DefaultAnalyticsCollector.g.
   */
  override fun invoke(listener: Any?, flags: FlagSet) {
    DefaultAnalyticsCollector.g(listener as AnalyticsListener?, flags)
  }

  companion object {
    @JvmStatic
    fun appendChar(char: Char, text: String?, builder: StringBuilder): String {
      // The text goes in before the character, so builder "a=", text "1" and ';' give "a=1;". The
      // caller's builder keeps the result.
      builder.append(text)
      builder.append(char)
      return builder.toString()
    }

    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
      // The label is appended to the caller's builder, and the builder's whole text is returned.
      builder.append(view.exceptionLabel())
      return builder.toString()
    }

    @JvmStatic
    fun appendInt(builder: StringBuilder, text: String?, number: Int): String {
      // The number comes before the text, unlike the argument order, so builder "n=", text "
      // items" and number 3 give "n=3 items".
      builder.append(number)
      builder.append(text)
      return builder.toString()
    }

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, flag: Boolean, text: String?): String {
      // The flag is written as true or false, so builder "on=", flag true and text "." give
      // "on=true.".
      builder.append(flag)
      builder.append(text)
      return builder.toString()
    }

    /** Checks both values for null, reporting the given parameter names, and starts a builder with [text]. */
    @JvmStatic
    fun checkedLabel(
      sequence: CharSequence?,
      name: String,
      function: UnaryLambda?,
      functionName: String,
      text: CharSequence?,
    ): StringBuilder {
      // Throws NullPointerException naming name if sequence is null, then naming functionName if
      // function is null. The builder is made only after both checks pass.
      Intrinsics.checkNotNullParameter(sequence, name)
      Intrinsics.checkNotNullParameter(function, functionName)
      return StringBuilder().append(text)
    }

    @JvmStatic
    fun logVerbose(prefix: String, message: String?, log: IronLog) {
      // A null message is logged as "null" after prefix.
      log.verbose(StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun logError(prefix: String, tag: String?, e: Throwable?) {
      // The throwable is appended through its toString, so a null e adds "null". The text is then
      // passed to o0.b with tag.
      o0.b(tag, StringBuilder(prefix).append(e).toString())
    }
  }
}
