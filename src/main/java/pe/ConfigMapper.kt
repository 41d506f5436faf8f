package pe

import adapters.ConfigDto

/** Reads one value from the config, or its default when there is no config. */
interface ConfigMapper<T> {
    fun map(dto: ConfigDto?): T
}
