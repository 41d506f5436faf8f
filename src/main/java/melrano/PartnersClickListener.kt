/*
 * Opens the partners screen on click: a forward request for it is pushed onto the controller's
 * back stack and then executed, guarded by the view model's canNavigate flag.
 */
package melrano

import android.view.View
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import navigation.NavigationHost
import screens.ScreenRequest

class PartnersClickListener(
    val viewModel: MelraNoViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // navigation is allowed only once until the flag is restored
        if (viewModel.canNavigate) {
            viewModel.canNavigate = false
            val controller = (viewModel.navigator as NavigationHost).controller
            val request = ScreenRequest.Forward(PartnersFragment::class, null)
            controller.backStack.push(Pair(request.screen, null))
            controller.execute(request)
        }
    }
}
