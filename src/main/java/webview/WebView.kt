package webview

import androidx.fragment.app.Fragment
import navigation.Navigator
import network.NetworkStateProvider

/** A screen showing a web page, given its url and title as arguments. */
open class WebViewFragment : Fragment() {
    @JvmField
    var navigator: Navigator? = null

    @JvmField
    var networkState: NetworkStateProvider? = null
}

/** The web page screen's state: the page, its title, and where to go next. */
class WebViewModel(val url: String, val title: String, val navigator: Navigator?, val networkState: NetworkStateProvider?)
