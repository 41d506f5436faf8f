/*
 * Adapts one object to many single-method callback interfaces. Each override casts target to the
 * type that its callback needs and delegates to it, so one instance can stand in for a function,
 * predicate, task continuation, player listener event, seek converter, SDK listener or runnable.
 * Only apply, execute and invoke look at kind, and every other override ignores it. The target
 * must match the cast of whichever method is called, or a ClassCastException is thrown.
 */
package consent.lat

import android.content.Context
import android.view.View
import androidx.arch.core.util.Function
import com.applovin.impl.tl_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.lorrafen.ads.unity.AdsPlugin
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.internal.AdRefresher
import com.vungle.ads.o0_2
import io.bidmachine.Executable
import io.bidmachine.TargetingParams
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.exoplayer.g0_2
import io.bidmachine.media3.exoplayer.w_2
import io.bidmachine.protobuf.sdk.App
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.ThrowableRunnable
import io.bidmachine.x_2
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import java.util.concurrent.CountDownLatch

// Forwards each callback to [target]; [kind] selects which callback it stands for.
class ListenerAdapter(
    val target: Any,
    val kind: Int,
) : yt.f<Any?, Any?>,
    Function<Any?, Any?>,
    ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    AdRefresher.Listener,
    com.vungle.ads.internal.g.b,
    Continuation<Any?, Any?>,
    yt.c<Any?, Any?, Any?>,
    ThrowableRunnable,
    Executable<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    AppLovinSdk.SdkInitializationListener,
    HyBidAdvertisingId.Listener,
    yt.g<Any?>,
    yt.b<Any?, Any?> {

    /**
     * Acts as a two-argument predicate, so target must be a two-value function that returns
     * Boolean.
     */
    override fun a(first: Any?, second: Any?): Boolean {
        return (target as (Any?, Any?) -> Boolean).invoke(first, second)
    }

    /**
     * Every kind except 1 invokes target as a one-argument function, while kind 1 passes target
     * and input to F instead.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(input)
            1 -> com.applovin.impl.sdk.ad.b.F(target as com.applovin.impl.sdk.ad.b, input as tl_2?)
            2 -> {
                val plugin = AdsPlugin
                (target as (Any?) -> Any?).invoke(input)
            }
            else -> (target as (Any?) -> Any?).invoke(input)
        }
    }

    /**
     * Kind 10 sets the CPU name on a device builder; any other kind hands an app builder and a
     * string array to TargetingParams.a.
     */
    override fun execute(input: Any?) {
        when (kind) {
            10 -> (target as Device.Builder).setCpuname(input as String?)
            else -> TargetingParams.a(target as App.Builder, input as Array<String>?)
        }
    }

    /**
     * Kinds 3 and 12 pass target and listener to the analytics collector or to the player state
     * helper, and any other kind uses w_2.s.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> DefaultAnalyticsCollector.j(target as AnalyticsListener.EventTime, listener as AnalyticsListener?)
            12 -> SimpleBasePlayer.s(target as SimpleBasePlayer.State, listener as Player.Listener?)
            else -> w_2.s(target as g0_2, listener as Player.Listener?)
        }
    }

    override fun onAdRefresh() {
        RenlaRixBannerAd.b(target as RenlaRixBannerAd)
    }

    /**
     * Forwards both values unchanged, either of which may be null, to DeviceInfo.a.
     */
    override fun onHyBidAdvertisingIdFinish(advertisingId: String?, limitTracking: Boolean?) {
        DeviceInfo.a(target as DeviceInfo, advertisingId, limitTracking)
    }

    override fun onImpression(view: View?) {
        o0_2.d(target as o0_2, view)
    }

    /**
     * The configuration is not passed on, and target runs as a no-argument function.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        (target as () -> Any?).invoke()
    }

    override fun run() {
        x_2.d(target as Context)
    }

    override fun test(input: Any?): Boolean {
        return (target as (Any?) -> Boolean).invoke(input)
    }

    /**
     * Counts the latch down whatever the task's outcome and returns null, so a waiting thread is
     * released on success or failure alike.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * Converts a time in microseconds to a FLAC sample number through the stream metadata.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * This is the two-argument function form, told apart from the one-argument apply by its arity.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return (target as (Any?, Any?) -> Any?).invoke(first, second)
    }
}
