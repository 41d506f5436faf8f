/*
 * A shared adapter that implements many callback interfaces. Each method casts target to the type
 * it needs and makes one call, so a mismatched target throws ClassCastException. Where a method
 * has branches, tag picks one: 1 for test, 7 for apply, 2, 3, 12 and 14 for invoke, 8 for execute
 * and 10 for get. Other tags take the else branch. Methods without a when ignore tag. The two
 * invoke overloads come from different ListenerSet interfaces, and only the one that takes a
 * FlagSet carries flags.
 */
package core.adapters

import androidx.activity.result.ActivityResultCallback

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.renlarix.sdk.vast.VastAdRenderer
import com.renlarix.videoplayer.controller.FullscreenChangedListener

import du.i_2

import io.bidmachine.AdsType
import io.bidmachine.Executable
import io.bidmachine.NetworkAdUnit
import io.bidmachine.a1_2
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.exoplayer.g0_2
import io.bidmachine.media3.exoplayer.w_2
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue

import kx.j_2

import loading.LoadController

import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity
import net.pubnative.lite.sdk.views.CloseableContainer

import rxsource.EmitterSource

import tt.o_2

import yl.t_2
import yl.u_2

import yt.f
import yt.g

import zendesk.commonui.PhotoPickerLifecycleObserver

/** Shared callback implementation; [tag] selects the call made on [target]. */
@Suppress("UNCHECKED_CAST")
class TagDispatcher(
    private val target: Any,
    private val tag: Int,
) : o_2<Any?>, g<Any?>, ListenerSet.Event<Any?>, FullscreenChangedListener, yl.d<Any?>, f<Any?, Any?>,
    Executable<Any?>, LazyValue<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent<Any?>, ActivityResultCallback<Any?>,
    CloseableContainer.OnCloseListener {
    /**
     * Subscribes the passed object to the target EmitterSource.
     */
    override fun a(a1: hu.d.a_2) {
        (target as EmitterSource).subscribe(a1)
    }

    /**
     * Both branches call target as a Boolean predicate, so tag 1 and the rest give the same
     * result.
     */
    override fun test(o: Any?): Boolean {
        return when (tag) {
            1 -> (target as (Any?) -> Boolean).invoke(o)
            else -> (target as (Any?) -> Boolean).invoke(o)
        }
    }

    /**
     * Tag 7 returns a Boolean from a predicate target. Otherwise target must be a LoadController.
     */
    override fun apply(o: Any?): Any? {
        when (tag) {
            7 -> return (target as (Any?) -> Boolean).invoke(o)
            else -> {
                val controller = target as LoadController
                // If the controller is already loaded, du.d.b is used. Otherwise the controller's
                // current pendingCompletable value is used. refresh(false) runs on both paths
                // before d combines its result.
                val completable = if (controller.isLoaded) du.d.b else controller.pendingCompletable.value
                return i_2(completable.d(controller.refresh(false)))
            }
        }
    }

    /**
     * Tags 2 and 3 go to the exoplayer2 classes. Tags 12, 14 and else go to the bidmachine media3
     * classes, each with its own listener type.
     */
    override fun invoke(o: Any?) {
        when (tag) {
            2 -> SimpleBasePlayer.f((target as SimpleBasePlayer.State), (o as Player.Listener))
            3 -> DefaultAnalyticsCollector.B((target as AnalyticsListener.EventTime), (o as AnalyticsListener))
            12 -> io.bidmachine.media3.common.SimpleBasePlayer.E((target as io.bidmachine.media3.common.SimpleBasePlayer.State), (o as io.bidmachine.media3.common.Player.Listener))
            14 -> w_2.f((target as g0_2), (o as io.bidmachine.media3.common.Player.Listener))
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.j((target as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime), (o as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener))
        }
    }

    override fun c(a1: u_2): Any? {
        return FirebaseMessagingRegistrar.a((target as t_2), a1)
    }

    /**
     * Tag 8 sets a timezone String on a Device.Builder. Otherwise an AdsType is applied to a
     * ContextualData.Builder through a1_2.a.
     */
    override fun execute(o: Any?) {
        when (tag) {
            8 -> (target as Device.Builder).setTimezone(o as String)
            else -> a1_2.a((target as ContextualData.Builder), (o as AdsType))
        }
    }

    /**
     * Ignores tag and always forwards the listener and the FlagSet to the media3 SimpleBasePlayer.
     */
    override fun invoke(o: Any?, set: FlagSet) {
        io.bidmachine.media3.common.SimpleBasePlayer.J((target as io.bidmachine.media3.common.SimpleBasePlayer), (o as io.bidmachine.media3.common.Player.Listener), set)
    }

    /**
     * Tag 10 expects a NetworkAdUnit. Otherwise target is read as a String key.
     */
    override fun get(): Any? {
        return when (tag) {
            10 -> io.bidmachine.ads.networks.gam.g.c((target as NetworkAdUnit))
            else -> VisibilityTrackerImpl.k((target as String))
        }
    }

    override fun onClose() {
        (target as HyBidRewardedActivity).closeButtonClicked()
    }

    override fun onFullscreenChanged(screenMode: Boolean) {
        VastAdRenderer.g((target as VastAdRenderer), (screenMode))
    }

    /**
     * A null result list throws NullPointerException at !!. The observer's field c must be a j_2.
     */
    override fun onActivityResult(a1: Any?) {
        val list = a1 as List<Any?>?
        val observer = target as PhotoPickerLifecycleObserver
        (observer.c as j_2).onMediaSelected(list!!)
    }
}
