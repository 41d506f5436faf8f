/*
 * Data-class RateConfig holding the rate prompt's counters, version and texts, with value equality
 * and copy.
 */
package app.rate

data class RateConfigImpl(
    override val isEnabled: Boolean,
    override val start: Int,
    override val interval: Int,
    override val limit: Int,
    override val version: Int,
    override val title: String,
    override val message: String,
    override val ok: String,
    override val cancel: String,
) : RateConfig
