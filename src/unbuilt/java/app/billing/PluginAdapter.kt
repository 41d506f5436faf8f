/*
 * Implements many single-method callback interfaces in one class. Each call chooses its behaviour
 * from the type code and casts target to whatever that code expects. apply and test forward to a
 * function object stored in target, execute calls a setter on a protobuf builder, and the
 * remaining methods hand off to static helpers. A target that does not match its type fails with
 * ClassCastException.
 */
package app.billing

import com.lorrafen.ads.unity.AdsPlugin
import com.lorrafen.rate.unity.RateDialogPlugin
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.ironsource.ne_2
import com.ironsource.re_2
import com.ironsource.sdk.controller.v_2
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.vast.model.Tracking
import filter.FilterFunction
import functions.ObjectFunction
import functions.ObjectPredicate
import io.bidmachine.Executable
import io.bidmachine.NetworkAdUnit
import io.bidmachine.ads.networks.gam_dynamic.n_2
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.protobuf.sdk.App
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import plugin.PluginFunction
import result.MappedValue
import rewarded.RewardedAd

class PluginAdapter(val target: Any, val type: Int) : ObjectFunction, re_2, Predicate<Any?>,
    OnUserEarnedRewardListener, Executable<Any?>, LazyValue<Any?>, ListenerSet.Event<Player.Listener>,
    ObjectPredicate {
    /**
     * Codes 4 and 10 first touch the AdsPlugin or RateDialogPlugin object, which forces that
     * object to initialize, and then expect a nullable String. Code 0 expects a MappedValue. Every
     * other code casts target to FilterFunction and requires a Boolean result.
     */
    override fun apply(input: Any?): Any? = when (type) {
        0 -> {
            (target as MappingFunction).invoke(input) as MappedValue?
        }
        4 -> {
            val plugin = AdsPlugin
            (target as PluginFunction).invoke(input) as String?
        }
        10 -> {
            val plugin = RateDialogPlugin
            (target as PluginFunction).invoke(input) as String?
        }
        else -> {
            (target as FilterFunction).invoke(input) as Boolean
        }
    }

    override fun a(event: ne_2) {
        v_2.k(target as v_2, event)
    }

    /**
     * Code 9 and the default branch behave the same way: both invoke a PluginFunction and cast its
     * result to Boolean, so a null result throws.
     */
    override fun test(t: Any?): Boolean = when (type) {
        2 -> !(target as com.smaato.sdk.video.vast.tracking.b_2).b.contains(t as Tracking)
        9 -> {
            (target as PluginFunction).invoke(t) as Boolean
        }
        else -> {
            (target as PluginFunction).invoke(t) as Boolean
        }
    }

    /**
     * The RewardItem is ignored; earning a reward always sets the RewardedAd's state to 6.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        (target as RewardedAd).updateState(6)
    }

    override fun execute(param1: Any?) {
        // Code 5 passes the string to setHeadsetname on a Device.Builder; any other code passes it
        // to setStorecat on an App.Builder. A non-String argument throws.
        if (type == 5) {
            (target as Device.Builder).setHeadsetname(param1 as String)
        } else {
            (target as App.Builder).setStorecat(param1 as String)
        }
    }

    override fun get(): Any? {
        return n_2.b(target as NetworkAdUnit)
    }

    override fun invoke(p1: Player.Listener) {
        SimpleBasePlayer.i0(target as SimpleBasePlayer.State, p1)
    }
}
