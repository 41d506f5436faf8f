/*
 * The private constructor and the companion's instance mean getInstance always returns the same
 * object.
 */
package settings

/** The ads module's storage. */
class SettingsProvider private constructor() {
    companion object {
        private val instance = SettingsProvider()

        fun getInstance(): SettingsProvider = instance
    }
}
