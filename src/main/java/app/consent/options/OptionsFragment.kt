/*
 * Shows the consent options screen, whose one button calls the injected contactSupport function.
 */
package app.consent.options

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrafen.coloring.book.R

/** The consent's options: contact support. */
class OptionsFragment(private val contactSupport: (Any?) -> Any?) : Fragment(R.layout.eb_consent_options_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes Unit and ignores what the function returns.
        view.findViewById<View>(R.id.contactSupport)!!.setOnClickListener { contactSupport(Unit) }
    }
}
