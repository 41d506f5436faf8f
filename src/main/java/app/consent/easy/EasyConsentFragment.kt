/*
 * Builds the first consent screen from eb_consent_easy_fragment and wires its controls in
 * onViewCreated. The message text is wrapped in link spans, and a tap on a URL action opens that
 * URL through the router under the action's title string. Accept all writes through a MelraNo
 * built on the consent service's info, and the settings button moves on through the navigator.
 */
package app.consent.easy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import animations.EasyConsentAnimations
import app.consent.navigation.EasyConsentNavigator
import app.prefs.MelraNo
import app.routing.Router
import app.services.Services
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import links.LinkClickableSpan
import links.LinkTextConfig

/** The first consent screen: accept all, or go on to the settings; its text links the terms and the privacy policy. */
class EasyConsentFragment(
    private val navigator: EasyConsentNavigator,
    private val router: Router,
    private val animations: EasyConsentAnimations,
) : Fragment(R.layout.eb_consent_easy_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no view with this id.
        view.findViewById<TextView>(R.id.message)!!.apply {
            // Without this movement method the link spans would show but not react to taps.
            movementMethod = LinkTextConfig.instance
            // The safe cast drops every link action that isn't a URL action.
            text = LinkClickableSpan(getString(R.string.eb_consent_easy_message)) { action ->
                (LinkAction.fromAction(action) as? LinkAction.UrlAction)?.let { router.openUrl(getString(it.titleResId), it.url) }
            }
        }
        view.findViewById<View>(R.id.acceptAll)!!.setOnClickListener { MelraNo(Services.consent.consentInfo).acceptAll() }
        view.findViewById<View>(R.id.settings)!!.setOnClickListener { navigator.openSettings() }
        animations.showBackground(view)
    }
}
