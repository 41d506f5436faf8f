/*
 * One function object whose kind picks an unrelated callback: applying a new cache config to the
 * size tracker, handling an mv.d_2 map entry, setting up an InMobi banner from a lifecycle event,
 * building an AnrReport from the main thread's stack, or running a billing action through the
 * handler's client. Owner and argument are cast per kind, so a wrong pairing throws
 * ClassCastException.
 */
package app.cache

import android.os.Looper
import anr.AnrReport
import app.lifecycle.LifecycleEvent
import billing.BillingAction
import billing.BillingRequestHandler
import cacheconfig.CacheConfig
import com.lorrafen.ads.fragmentation.InMobiFragment

internal class CacheCallback(
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val config = p1 as CacheConfig
                val tracker = (owner as CacheManager).cacheSizeTracker
                // CacheManager.init subscribes kind 0, so every later config emission replaces the
                // tracker's size settings in place.
                tracker.userConfig = config.sizeConfig()
                return Unit
            }

            1 -> return mv.d_2.a(owner as mv.d_2<*, *>, p1 as Map.Entry<*, *>)
            2 -> return InMobiFragment.setupBannerView(owner as InMobiFragment, p1 as LifecycleEvent)
            3 -> {
                // Snapshot of the main thread stack for a stalled main thread
                val threadStack = Looper.getMainLooper().thread.stackTrace
                return AnrReport(5_000L, threadStack)
            }

            else -> {
                val action = p1 as BillingAction
                return (owner as BillingRequestHandler).client.h(action::executeOn)
            }
        }
    }
}
