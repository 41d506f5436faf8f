/*
 * Re-emits the provider's current state with only isRefreshing set to false.
 */
package consent.lat

class RefreshCollector(
    val owner: LatProvider,
) {

    suspend fun run() {
        val stateFlow = owner.stateFlow()
        val refreshState = owner.stateFlow().value
            .copy(isRefreshing = false)
        stateFlow.emit(refreshState)
    }
}
