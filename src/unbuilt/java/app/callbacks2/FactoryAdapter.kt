/*
 * Gathers one-line implementations of player, graphics, analytics and config callbacks into one
 * class, so a single instance can be handed to any of them. Almost every override forwards its
 * argument to one static method and returns that result unchanged. Only fromBundle reads kind. The
 * companion holds static helpers for protobuf size sums, message builders, Kotlin property
 * references and summed invocation.
 */
package app.callbacks2

import android.os.Bundle
import android.util.Log

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.explorestack.protobuf.CodedOutputStream
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Consumer
import com.ironsource.l9_2

import common.ValueTransform

import deferred.DeferredValue
import deferred.ValueProvider

import io.RolloutsSubscriber
import io.bidmachine.media3.common.PercentageRating
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector
import io.bidmachine.media3.extractor.DefaultExtractorsFactory

import java.lang.reflect.Constructor

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

import lambda.UnaryLambda

/** Shared implementation of several factory and callback interfaces; [kind] selects the variant. */
class FactoryAdapter(@JvmField val kind: Int) :
  DeferredValue.Handler,
  DoubleFunction, Interpolator, FeatureManager.Callback, ValueTransform,
  Bundleable.Creator<Bundleable>,
  Consumer<Any?>,
  io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>,
  TrackSelector.InvalidationListener,
  DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

  /**
   * A null or differently typed argument throws at the cast, before drmKeysLoaded runs.
   */
  override fun accept(t: Any?) {
    (t as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
  }

  /**
   * Every call builds a new collector holding the given clock.
   */
  override fun apply(p0: Any?): Any? = DefaultAnalyticsCollector(p0 as Clock?)

  override fun onAvailable(remoteConfig: ValueProvider) {
    // The subscriber is registered before the debug message. The message appears only when DEBUG
    // logging is enabled for the FirebaseCrashlytics tag.
    val subscriber = remoteConfig.get() as RolloutsSubscriber
    subscriber.register()
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
    }
  }

  /** Creator for the ExoPlayer bundle type; the media3 variant is [fromBundle]. */
  override fun fromBundle_2(bundle: Bundle): Bundleable = ThumbRating.b(bundle)

  override fun getConstructor(): Constructor<*> = DefaultExtractorsFactory.b()

  override fun getInterpolation(input: Float): Float = Transition.a(input)

  override fun invoke(value: Double): Double = ColorSpaces.a(value)

  override fun onCompleted(uploaded: Boolean) {
    `AppEventsManager$start$1`.c(uploaded)
  }

  override fun onTrackSelectionsInvalidated() {
    DownloadHelper.d()
  }

  /**
   * This constructor fixes kind at 0, so fromBundle on such an instance takes the Tracks path.
   */
  constructor(source: RolloutsSource) : this(0)

  /**
   * Kind 10 reads a PercentageRating; any other kind, including 0, falls through to Tracks.
   */
  override fun fromBundle(bundle: Bundle): io.bidmachine.media3.common.Bundleable {
    when (kind) {
      10 -> {
        return PercentageRating.b(bundle)
      }
    }
    return Tracks.a(bundle)
  }

  companion object {
    @JvmStatic
    fun computeSizeSum(
      int1: Int, sizeTag: Int, i: Int, size: Int,
    ): Int {
      // This is the varint size of int1 read as unsigned: 1 byte below 128, 2 bytes for 300, and 5
      // for any negative value. With int1 = 300, sizeTag = 1, i = 0 and size = 10, the result is 2
      // + 1 + 0 + 10 = 13.
      val computeSize = CodedOutputStream.computeUInt32SizeNoTag(int1)
      return computeSize + sizeTag + i + size
    }

    @JvmStatic
    fun logAndBuild(prefix: String, throwable: Throwable?): StringBuilder {
      // The throwable is passed to l9_2 first. The returned builder holds only prefix, not the
      // throwable's text.
      l9_2.d().a(throwable)
      return StringBuilder(prefix)
    }

    @JvmStatic
    fun propertyReference(
      owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory,
    ): KProperty1<*, *> {
      // Builds the property reference from owner, name and JVM signature, then has the factory
      // turn it into the KProperty1 that is returned.
      return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
    }

    @JvmStatic
    fun invokeWithSum(first: Int, second: Int, function: UnaryLambda) {
      // The two ints are added before the call, so first = 3 and second = 4 invoke the function
      // with 7.
      function.invoke(first + second)
    }
  }
}
