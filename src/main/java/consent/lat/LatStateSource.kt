/*
 * Exposes a mutable flow holding the current LatState.
 */
package consent.lat

import kotlinx.coroutines.flow.MutableStateFlow

interface LatStateSource {
    val state: MutableStateFlow<LatState>
}
