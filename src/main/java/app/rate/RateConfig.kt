/*
 * Declares the rate prompt's remote settings and a DEFAULT built from fixed literals.
 */
package app.rate

/** The rate prompt's settings from the remote config. */
interface RateConfig {
    val isEnabled: Boolean
    val start: Int
    val interval: Int
    val limit: Int
    val version: Int
    val title: String
    val message: String
    val ok: String
    val cancel: String

    companion object {
        /**
         * The arguments are positional, so their order must match RateConfigImpl's constructor.
         */
        val DEFAULT: RateConfig = RateConfigImpl(
            false, 1, 10, 3, 1, "Hello", "Do you like our app?", "Yes, Rate it!", "Cancel"
        )
    }
}
