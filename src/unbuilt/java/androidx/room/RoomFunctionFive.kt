/*
 * Bundles four single-argument callbacks chosen by kind in invoke: a database step, a view model
 * access on the consent screen, and two log-only handlers, one for a received id and one for a
 * cleanup error. Kinds above 2 take the cleanup-error branch.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import batch.BatchController
import batch.EventCleaner
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.lorrafen.consent2.ui.consent.ConsentViewModel
import java.util.logging.Level

/**
 * Single-argument callback that dispatches on [kind] to one of several actions on [target].
 */
class RoomFunctionFive(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return RoomDatabase.a(target as RoomDatabase, value as SupportSQLiteDatabase)
            }
            1 -> {
                (target as ConsentActivity).viewModel.value as ConsentViewModel
                return Unit
            }
            2 -> {
                val adjustId = value as String?
                val log = (target as BatchController).log
                val level = Level.INFO
                // The message is built only when the log is enabled, so a disabled log costs no
                // string work.
                if (log.isEnabled) {
                    val message = android.support.v4.media.f.b("[BATCH] Adjust ID received: \"", adjustId, "\"")
                    log.logger.log(level, message)
                }
                return Unit
            }
            else -> {
                // The error is only logged and never rethrown, so the cleanup failure stops here.
                val error = value as Throwable
                val log = (target as EventCleaner).log
                val level = Level.SEVERE
                if (log.isEnabled) {
                    val message = androidx.browser.trusted.h.e("[CLEAN] Outdated events clean up error: ", error.message)
                    log.logger.log(level, message)
                }
                return Unit
            }
        }
    }
}
