package lanvitec.selection

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** A cross-promo screen that shows its errors in a dialog, at most one at a time. */
open class StateFragment : Fragment() {
    var errorDialog: AlertDialog? = null
}
