package partnerslist

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.consent.partners.SearchInputCoroutine
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Searches the partners as the query is typed, a new query cancelling the search before it. */
internal class SearchQueryListener(private val fragment: PartnersFragment) : SearchView.OnQueryTextListener {

    private var search: Job? = null

    override fun onQueryTextChange(newText: String): Boolean {
        search?.cancel()
        search = fragment.viewLifecycleOwner.lifecycleScope.launch { SearchInputCoroutine(newText, fragment.viewModel).run() }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)
}
