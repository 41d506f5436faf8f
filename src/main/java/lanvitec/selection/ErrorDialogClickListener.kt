/*
 * Closes the error dialog on any button and clears the fragment's reference to the closed dialog.
 */
package lanvitec.selection

import android.content.DialogInterface

/** Closes a screen's error dialog. */
class ErrorDialogClickListener(private val fragment: StateFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.errorDialog = null
    }
}
