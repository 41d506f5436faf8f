/*
 * Suspends until the provider's partner count is ready, then returns it.
 */
package consent.agap2

class PartnersCountReader(private val provider: AgapListProvider) {
    suspend fun load() = provider.scope.await()
}
