/*
 * Shows the vendor list's vendor names, one per line, in a single text view; without a vendor list
 * the text is empty.
 */
package app.consent.vendors

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.prefs.MelraNo
import com.lorrafen.coloring.book.R

/** The vendors of the vendor list, by name. */
class VendorsFragment(private val provider: () -> MelraNo) : Fragment(R.layout.eb_consent_vendors_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read once for each created view, so later changes to the list do not reach the
        // screen.
        view.findViewById<TextView>(R.id.vendors)!!.text =
            provider().vendorList?.vendors.orEmpty().joinToString("\n") { it.name }
    }
}
