/*
 * Serves as a multi-purpose adapter: an integer tag and a target object are fixed at construction,
 * and each interface method casts the target to the type it needs. The tag chooses the branch in
 * apply, get and invoke. subscribe, execute, onActivityResult and test always use a single fixed
 * cast each. The subscribe path compares an encoded source value with a stored app password and
 * emits a unit signal only when they differ.
 */
package androidx.activity.result

import androidx.arch.core.util.Function
import app.lifecycle.LifecycleFunction
import async.TaskSource
import callbacks.ResultHandler
import com.applovin.impl.y4_2
import com.lorrafen.ads.AdsFunction
import com.lorrafen.ads.unity.AdsPlugin
import encoding.StringEncoder
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.c_2
import io.bidmachine.media3.common.Metadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.protobuf.RequestTokenPayload
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import lang.UnitValue
import reactive.Filter
import reactive.Mapper
import streams.EmitterSource
import vendorlist.VendorListProviderImpl

// `a` selects which behaviour the shared interface methods perform on `b`.
class b_2(
  o: Any?,
  i1: Int,
) : ActivityResultCallback<Any?>, Mapper, Function<Any?, Any?>, Filter, LazyValue<Any?>,
  Executable<Any?>, ListenerSet.Event<Any?>, TaskSource {

  @JvmField
  val a: Int = i1

  @JvmField
  val b: Any? = o

  override fun subscribe(emitter: EmitterSource.Emitter) {
    val provider = b as VendorListProviderImpl
    // The stored setting is read synchronously and must be a String.
    val appPassword = provider.settings.appPassword().get() as String

    // An empty password skips the comparison and nothing is emitted. With a non-empty password,
    // one unit is emitted only when the encoded source differs from it; the emitter is never
    // completed here.
    if (appPassword.length > 0 && StringEncoder.encode(provider.source) != appPassword) {
      emitter.emit(UnitValue.INSTANCE)
    }
  }

  override fun apply(input: Any?): Any? {
    val target = b
    return when (a) {
      // Each branch also casts the result, so a function that returns another type throws here.
      1 -> (target as LifecycleFunction).invoke(input) as UnitValue
      // The target is an app.handlers.EventAdapter, a hub that stays out of the build.
      2 -> com.applovin.impl.sdk.ad.b_2.a(target, input as y4_2)
      // Tag 4 and the default branch call the same function type and differ only in whether the
      // result must be a String or a UnitValue.
      4 -> {
        val plugin = AdsPlugin
        (target as AdsFunction).invoke(input) as String
      }
      else -> (target as AdsFunction).invoke(input) as UnitValue
    }
  }

  /**
   * The target must be the payload's builder, and the model must be a device builder.
   */
  override fun execute(model: Any?) {
    (b as RequestTokenPayload.Builder).setDeviceData(model as Device.Builder)
  }

  override fun get(): Any? {
    // Tag 6 treats the target as a Boolean, while tags 5 and 8 cast it to their helpers' types;
    // every other tag falls to the InternalAd helper.
    return when (a) {
      5 -> c_2.f(b as c_2)
      6 -> BidMachine.g(b as Boolean)
      8 -> io.bidmachine.ads.networks.adaptiverendering.f.j(b as Rendering.Phase.Event.EventName)
      else -> InternalAd.f(b as InternalAd)
    }
  }

  override fun invoke(listener: Any?) {
    // Tag 10 forwards a player state and tag 11 forwards metadata; all other tags forward an
    // analytics event time.
    when (a) {
      10 -> SimpleBasePlayer.k(b as SimpleBasePlayer.State, listener as Player.Listener)
      11 -> y_2.c_2.f(b as Metadata, listener as Player.Listener)
      else -> DefaultAnalyticsCollector.a0(
        b as AnalyticsListener.EventTime,
        listener as AnalyticsListener,
      )
    }
  }

  override fun onActivityResult(result: Any?) {
    ActivityResultCallerKt.b(b as ResultHandler, result)
  }

  override fun test(model: Any?): Boolean {
    // The model is passed in unchanged, and the result must be a Boolean.
    return (b as AdsFunction).invoke(model) as Boolean
  }
}
