package navigation

import androidx.fragment.app.Fragment
import routing.ConsentRouter
import tracking.ScreenTracker

/** Moves between the consent screens of a fragment. */
class ConsentNavigator(val fragment: Fragment, val tracker: ScreenTracker, val screenSettings: Any?, val router: ConsentRouter, val flowSettings: Any?)
