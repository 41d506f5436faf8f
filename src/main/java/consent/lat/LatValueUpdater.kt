/*
 * Emits the provider's current state with the new enabled flag and refreshing cleared; a null flag
 * throws NullPointerException.
 */
package consent.lat

class LatValueUpdater(
    val owner: LatProvider,
    val isEnabled: Boolean?,
) {

    suspend fun run() {
        val stateFlow = owner.stateFlow()
        val value = owner.stateFlow().value
        stateFlow.emit(
            value
                .copy(isEnabled = isEnabled!!, isRefreshing = false)
        )
    }
}
