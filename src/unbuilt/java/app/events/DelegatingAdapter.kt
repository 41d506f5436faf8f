/*
 * Adapts one stored object to many library callback shapes, so a single instance can stand in
 * wherever a listener, factory, lazy value or function is expected. Each override casts [target]
 * to the type that interface needs and passes the call on. A target of the wrong type therefore
 * fails with ClassCastException when the callback runs, not when the adapter is built. Only
 * apply(Any) and get() read [kind]; the other methods ignore it, so whoever creates the adapter
 * must pair each kind with the matching target type.
 */
package app.events

import android.view.Display
import android.view.View
import androidx.room.n_2
import app.checks.ValueCheck
import app.combine.ValueCombiner
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import io.bidmachine.Executable
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkRegistry
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.z_2
import java.util.HashSet
import xm.u_2

/**
 * Forwards each callback to [target]; [kind] picks the branch where one
 * method serves several callers.
 */
class DelegatingAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : reactive.Mapper,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    LazyValue<Any?>,
    ListenerSet.Event<Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    Executable<Any?>,
    xm.d_2<Any?>,
    mu.b_2<Any, Any, Any?> {

    override fun apply(source: Any): Any? {
        // Kind 0 sends the value to an n_2 target; any other kind, 1 included, treats the target
        // as a ValueCheck.
        return when (kind) {
            0 -> (target as n_2).invoke(source)
            else -> (target as ValueCheck).invoke(source)
        }
    }

    override fun c(container: u_2): Any? {
        return target
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    /**
     * Because of the unchecked cast, a non-View value fails only when add runs; the set keeps each
     * view once, so adding the same view twice has no effect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(source: Any?) {
        (target as HashSet<View>).add(source as View)
    }

    override fun get(): Any? {
        // Kinds 2 and 3 expect a String and a NetworkAdapter target; every other kind assumes an
        // InternalGAMAd target.
        return when (kind) {
            2 -> z_2.a(target as String)
            3 -> NetworkRegistry.c_2.a(target as NetworkAdapter)
            else -> InternalGAMAd.g(target as InternalGAMAd)
        }
    }

    override fun invoke(listener: Any?) {
        SimpleBasePlayer.Y(target as SimpleBasePlayer.State, listener as Player.Listener)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    override fun apply(first: Any, second: Any): Any? {
        return (target as ValueCombiner).invoke(first, second)
    }
}
