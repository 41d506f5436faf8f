/*
 * Runs one of several unrelated tasks by type number: building an observable of GDPR dialog states
 * for the consent controller, incrementing a named event counter in SQLite, showing a single error
 * dialog for a fragment, forwarding an Amazon init result, and wrapping a WebView for disposal.
 * target carries the receiver for each branch and p1 the runtime argument, and both are cast
 * without checks.
 */
package app.consent

import android.webkit.WebView
import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import com.lorrafen.ads.fragmentation.AmazonFragment
import consentcore.MapperBridge
import consentcore.StateFunctions
import dialog.AppDialogBuilder
import gdpr.GdprStateSource
import lanvitec.selection.ErrorDialogClickListener
import lanvitec.selection.ScreenState
import lanvitec.selection.StateFragment
import webview.WebViewDisposer

class ConsentDialogFunction(
    val target: Any?,
    val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val controller = target as ConsentSyncController
                val source = GdprStateSource.Companion.observeDefault(controller.config.tcfSettings, null, 15)
                val mapped = wu.m_2(source, MapperBridge(StateFunctions(2), 8))
                return wu.o_2(mapped, androidx.activity.compose.b_2(8), null)
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                // The name held in target fills the single placeholder; a null name binds SQL
                // NULL, which never equals any row, so zero rows change.
                val statement = connection.prepare("UPDATE events_count SET event_count = event_count + 1 WHERE name = ?")
                val name = target as String?
                try {
                    if (name == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, name)
                    }
                    statement.step()
                    // Returns how many rows the update changed, which is 0 when no row carries
                    // that name.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val state = p1 as ScreenState?
                if (state is ScreenState.Error) {
                    val fragment = target as StateFragment
                    val dialog = fragment.errorDialog
                    // Keeps at most one error dialog: a dialog still showing is left alone, and a
                    // dismissed one is replaced.
                    if (dialog == null || !dialog.isShowing) {
                        val context = fragment.requireContext()
                        // Not cancelable, so only the OK button, handled by
                        // ErrorDialogClickListener, closes it.
                        val errorDialog = AppDialogBuilder(context).setTitle(state.title).setMessage(state.message)
                            .setPositiveButton(android.R.string.ok, ErrorDialogClickListener(fragment)).setCancelable(false).create()
                        // Stored on the fragment before it is shown, so the next Error state finds
                        // it and does not stack a second dialog.
                        fragment.errorDialog = errorDialog
                        errorDialog.show()
                    }
                }
                return Unit
            }
            3 -> {
                return AmazonFragment.onInitCompleted(target as AmazonFragment, p1 as Boolean)
            }
            else -> {
                return WebViewDisposer(target as WebView)
            }
        }
    }
}
