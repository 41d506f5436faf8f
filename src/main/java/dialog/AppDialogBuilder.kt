package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds the app's dialogs. */
class AppDialogBuilder(context: Context) : AlertDialog.Builder(context)
