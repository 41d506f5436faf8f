package app.consent.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.routing.Router
import com.lorrafen.coloring.book.R

/** A page of the consent (its title and address in the arguments), shown in a web view. */
open class TermsFragment(private val provider: () -> Router) : Fragment(R.layout.eb_consent_web_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title)!!.text = arguments?.getString("title")
        arguments?.getString("url")?.let { view.findViewById<WebView>(R.id.page)!!.loadUrl(it) }
        view.findViewById<View>(R.id.close)!!.setOnClickListener { provider().back() }
    }
}
