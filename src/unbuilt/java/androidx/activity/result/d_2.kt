/*
 * Gathers small callbacks under one class tagged by an integer. Only fromBundle and apply look at
 * the tag; the other overrides each do one fixed thing whatever the tag is. The companion offers
 * stateless helpers: an integer formula, two string builders, and a logger call that joins three
 * strings.
 */
package androidx.activity.result

import android.os.Bundle
import androidx.arch.core.util.Function
import com.applovin.impl.y4_2
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import com.ironsource.sdk.utils.Logger
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCommonInterface
import com.smaato.sdk.core.util.fi.Predicate
import consumers.ValueConsumer
import io.bidmachine.media3.common.Bundleable
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.util.Clock
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.extractor.DefaultExtractorsFactory
import io.bidmachine.media3.extractor.Extractor
import java.lang.reflect.Constructor

// `a` selects which behaviour the shared interface methods perform.
class d_2(
  @JvmField val a: Int,
) : Function<Any?, Any?>, FeatureManager.Callback, Consumer<Any?>, Predicate<Any?>,
  Bundleable.Creator<Bundleable>, ValueConsumer,
  DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

  companion object {
    @JvmStatic
    fun a(base: Int, add: Int, scale: Int, offset: Int, factor: Int): Int {
      // Example: base 1, add 2, scale 3, offset 4 and factor 5 give ((1+2)*3+4)*5 = 65. Int
      // arithmetic wraps silently on overflow.
      return ((base + add) * scale + offset) * factor
    }

    @JvmStatic
    fun b(ch: Char, expression: String, builder: StringBuilder): String {
      // Returns the builder's whole text, including anything it already held.
      builder.append(ch).append(expression)
      return builder.toString()
    }

    @JvmStatic
    fun c(first: String, second: String?, third: String?): StringBuilder {
      // Returns the builder itself rather than a string, so callers can keep appending; null parts
      // are appended as the word null.
      return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun d(first: String, second: String?, third: String?, tag: String?) {
      // The tag is the last parameter but the first argument passed to the logger.
      Logger.i(tag, StringBuilder(first).append(second).append(third).toString())
    }
  }

  override fun getConstructor(): Constructor<out Extractor>? {
    return DefaultExtractorsFactory.c()
  }

  override fun onCompleted(enabled: Boolean) {
    `AppEventsManager$start$1`.n(enabled)
  }

  /**
   * Ignores the tag; the value must be an event dispatcher, and the dispatcher is told the DRM
   * keys were removed.
   */
  override fun accept(t: Any?) {
    (t as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
  }

  override fun fromBundle(bundle: Bundle): Bundleable {
    // Tag 8 reads media metadata; every other tag reads track selection parameters.
    return when (a) {
      8 -> MediaMetadata.a(bundle)
      else -> TrackSelectionParameters.fromBundle(bundle)
    }
  }

  override fun apply(input: Any?): Any? {
    // Any tag other than 2 builds a new analytics collector from the given clock, so each call
    // returns a fresh instance.
    return when (a) {
      2 -> com.applovin.impl.sdk.ad.b_2.u(input as y4_2)
      else -> DefaultAnalyticsCollector(input as Clock)
    }
  }

  override fun test(t: Any?): Boolean {
    // Ignores the tag and expects the input to be an AdMarkup.
    return UbCommonInterface.e(t as AdMarkup)
  }
}
