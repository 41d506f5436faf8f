/*
 * Packs six single-argument callbacks into one function type, chosen by the fixed kind in invoke.
 * Each branch casts target and value to its own types, so a mismatched pair throws
 * ClassCastException, and branches that only cause a side effect return Unit.
 */
package androidx.room

import batch.BatchController
import analytics.EventInfoController
import com.lorrafen.ads.AdsManager
import com.renlarix.sdk.AdController
import com.renlarix.sdk.exception.BaseError
import java.util.logging.Level
import kotlin.jvm.internal.m0
import lists.ItemsAdapter

/**
 * Single-argument callback that dispatches on [kind] to one of several actions on [target].
 */
class RoomFunctionOne(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        // Kinds above 4 fall into the else branch, which logs the batch config state.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return AmbiguousColumnResolver.c(target as m0<*>, value as List<Int>)
            }
            1 -> {
                // Returns true for every manager state other than 2.
                return (target as AdsManager).currentState() != 2
            }
            2 -> {
                return AdController.f(target as AdController, value as BaseError)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>
                val adapter = target as ItemsAdapter
                // The whole list replaces the items and notifyDataSetChanged refreshes every row,
                // since no per-item change is computed.
                adapter.items = list
                adapter.notifyDataSetChanged()
                return Unit
            }
            4 -> {
                val error = value as Throwable
                (target as EventInfoController).errorSubject.onError(error)
                return Unit
            }
            else -> {
                val isEnabled = value as Boolean?
                val log = (target as BatchController).log
                val level = Level.INFO
                if (log.isEnabled) {
                    val message = "[BATCH] Config state change received, isEnabled: " + isEnabled
                    log.logger.log(level, message)
                }
                return Unit
            }
        }
    }
}
