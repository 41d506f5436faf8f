/*
 * Builds the partners screen's PartnersStore from the four dependencies it holds; create makes a
 * new store on each call and casts it to the requested type without checking modelClass.
 */
package app.consent.partners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.consent.routing.PartnersNavigator
import app.lazy.MelraNoCache
import app.prefs.MelraNo
import app.routing.Router

/** Makes the partners screen's store. */
class PartnersViewModelFactory(
    val navigator: PartnersNavigator,
    val router: Router,
    val melraNo: MelraNo,
    val melraNoCache: MelraNoCache,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PartnersStore(navigator, router, melraNo, melraNoCache) as T
}
