/*
 * Routes calls from many listener and functional interfaces to one wrapped object, casting target
 * to the type each call needs. One instance serves one role: kind is read by apply, test, execute
 * and invoke to pick a branch, and the other callbacks ignore it. If the target's type is wrong
 * for the branch taken, the cast throws ClassCastException. Most casts are to non-null types, so a
 * null target fails there too.
 */
package app.callbacks2

import android.os.Bundle
import android.util.Log

import analytics.EventTracker
import analytics.FilterLambda

import banner.BannerAdLoader

import com.applovin.mediation.MaxAdRequestListener
import com.ironsource.adapters.moloco.MolocoAdapter
import com.moloco.sdk.internal.publisher.e1
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener

import deferred.DeferredValue
import deferred.ValueProvider

import functional.PairLambda

import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.protobuf.sdk.App
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue

import stream.Condition
import stream.Mapper
import stream.PairMapper

import support.RegionLookup
import support.ValueLambda

import transform.MappingLambda

/** Adapts the wrapped [target] to several listener interfaces; [kind] selects which behaviour applies. */
class ListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
  DeferredValue.Handler,
  Mapper, MolocoInitializationListener, Condition, LazyValue,
  Executable,
  ListenerSet.Event<Any?>,
  PairMapper,
  MaxAdRequestListener {
  /**
   * Kind 1 and the fallback branch pass the argument on to the target's invoke. Kind 2 ignores the
   * argument and reads the region from the target's regionSource. Kind 10 passes it to the e1
   * target's invoke.
   */
  override fun apply(p0: Any): Any? = when (kind) {
    1 -> (target as ValueLambda).invoke(p0)
    2 -> (target as RegionLookup).regionSource.region
    10 -> (target as e1).invoke(p0)
    else -> (target as MappingLambda).invoke(p0)
  }

  override fun onAvailable(deferredComponent: ValueProvider) {
    // The target is cast first, so a wrong target fails before anything is logged or fetched.
    val dataCollectionDeferredComponent = target as NativeComponentProxy
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
    }
    // If the provider returns null, the non-null cast below throws and nothing is stored in
    // delegateRef.
    val crashlyticsNativeComponent = deferredComponent.get()
    val nativeComponent = crashlyticsNativeComponent as NativeComponent
    dataCollectionDeferredComponent.delegateRef.set(nativeComponent)
  }

  override fun execute(json: Any?) {
    when (kind) {
      6 -> {
        (target as Device.Builder).setTimezone(json as String?)
      }
      else -> {
        (target as App.Builder).setFmwname(json as String?)
      }
    }
  }

  /**
   * The nullable cast lets a null target through to BidMachine.a.
   */
  override fun get(): Any? = BidMachine.a(target as String?)
  override fun invoke(composition: Any?) {
    when (kind) {
      8 -> {
        SimpleBasePlayer.f0(target as SimpleBasePlayer.State?, composition as Player.Listener?)
      }
      else -> {
        y_2.c_2.c(target as CueGroup?, composition as Player.Listener?)
      }
    }
  }

  override fun onAdRequestStarted(adUnitId: String) {
    (target as BannerAdLoader).dependencies.logger
    // The event gets an empty Bundle with the fixed event name; adUnitId is not put into it.
    val params = Bundle()
    val event = com.lorrafen.analytics.event.c_2("ad_banner_request_max", params)
    EventTracker.shared.log(event)
  }

  override fun onMolocoInitializationStatus(initStatus: MolocoInitStatus) {
    MolocoAdapter.a(target as MolocoAdapter, initStatus)
  }

  /**
   * The lambda's result is cast to Boolean, so a null or non-Boolean result throws rather than
   * counting as false.
   */
  override fun test(p0: Any): Boolean = when (kind) {
    4 -> (target as ValueLambda).invoke(p0) as Boolean
    else -> (target as FilterLambda).invoke(p0) as Boolean
  }

  override fun apply(p0: Any, p1: Any): Any? = (target as PairLambda).invoke(p0, p1)
}
