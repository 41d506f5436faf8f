/*
 * Flags partner items whose names contain the query off the main thread, then refreshes the store
 * on the main thread.
 */
package app.consent.partners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Debounced background search over every partner's name. */
internal class SearchInputCoroutine(private val query: String, private val store: PartnersStore) {
    suspend fun run() {
        // Cancelling the coroutine during this wait skips the filtering and refresh.
        delay(300)
        withContext(Dispatchers.Default) {
            val blank = query.isBlank()
            // A blank query marks every partner as matching.
            store.allItems.forEach { if (it is PartnerItem) it.matches = blank || it.name.contains(query, ignoreCase = true) }
        }
        withContext(Dispatchers.Main) { store.refresh() }
    }
}
