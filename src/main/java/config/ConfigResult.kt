/*
 * Models the outcome of a config save: Success carries the parsed config and its change flag,
 * while Unchanged always reports no change.
 */
package config

import adapters.ConfigDto

internal sealed interface ConfigResult {
    val isChanged: Boolean

    data class Success(
        override val isChanged: Boolean,
        val newConfig: ConfigDto
    ) : ConfigResult

    object Unchanged : ConfigResult {
        override val isChanged: Boolean
            get() = false
    }
}
