/*
 * Turns each screen request into a fragment transaction in the easyConsent container, or into a
 * call on the consent activity. ProxyBufferedNavigator passes it commands while it is attached.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.ui.consent.ConsentActivity
import screens.ScreenRequest

/** Opens the app's screens: runs the consent screens' commands on the activity's fragments. */
class Navigator(private val activity: FragmentActivity) {

    fun execute(command: ScreenRequest) {
        val fragments = activity.supportFragmentManager
        // Forward adds to the back stack only when a screen is already shown, so Back never pops
        // the first screen.
        when (command) {
            is ScreenRequest.Forward -> fragments.beginTransaction()
                .replace(R.id.easyConsent, command.screen.java, command.args)
                .apply { if (fragments.findFragmentById(R.id.easyConsent) != null) addToBackStack(null) }
                .commit()
            is ScreenRequest.Replace -> fragments.beginTransaction()
                .replace(R.id.easyConsent, command.screen.java, command.args)
                .commit()
            // Back does nothing when the back stack is empty.
            ScreenRequest.Back -> if (fragments.backStackEntryCount > 0) fragments.popBackStack()
            // The activity must be a ConsentActivity, or the cast throws.
            ScreenRequest.Finish -> (activity as ConsentActivity).onConsentFlowFinished()
        }
    }
}
