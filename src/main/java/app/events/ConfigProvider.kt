/*
 * Adapts one stored object to a mapping function, a lazy value and a playback-info listener,
 * casting [target] on each call; apply and get branch on [kind], while onPlaybackInfoUpdate
 * ignores it.
 */
package app.events

import android.content.Context
import app.loaders.ItemLoader
import app.serverevents.ServerEventsResponse
import io.bidmachine.BuildInfo
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.utils.lazy.LazyValue

/**
 * Forwards each callback to [target]; [kind] picks the branch where one
 * method serves several callers.
 */
class ConfigProvider(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : reactive.Mapper, LazyValue<Any?>, ExoPlayerImplInternal.PlaybackInfoUpdateListener {

    override fun apply(source: Any): Any? {
        // Kind 0 expects an EventMapper target and a ServerEventsResponse source, so it turns a
        // response into analytics events; every other kind passes the source to an ItemLoader.
        return when (kind) {
            0 -> (target as EventMapper).invoke(source as ServerEventsResponse)
            else -> (target as ItemLoader).invoke(source)
        }
    }

    override fun get(): Any? {
        // Only kind 2 uses an io.bidmachine.c_2 target; any other kind expects a Context.
        return when (kind) {
            2 -> io.bidmachine.c_2.d_2.a(target as io.bidmachine.c_2)
            else -> BuildInfo.a(target as Context)
        }
    }

    override fun onPlaybackInfoUpdate(update: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        y_2.t(target as y_2, update)
    }
}
