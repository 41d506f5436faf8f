package settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A setting whose values can be collected as a flow. */
interface SettingsFlowSource {
    val flow: SettingsFlow<*>
}

/** A setting's values, the current one first. */
class SettingsFlow<T>(private val values: Flow<T>) {

    /** The values without repeats. */
    fun j(): Flow<T> = values.distinctUntilChanged()
}
