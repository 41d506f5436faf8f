package adapters

import com.google.gson.JsonObject

/** The remote config as the config server sends it. */
class ConfigDto(
    /** The part of the config that Unity reads. */
    val externalConfig: JsonObject?,
    val rateConfig: RateConfigDto?,
    val stabilityConfig: StabilityConfigDto?,
    /** The ads module's config. */
    val ads: app.config.AdsConfig? = null,
) {
    class RateConfigDto(
        val isEnabled: String?,
        val start: Int?,
        val interval: Int?,
        val limit: Int?,
        val version: Int?,
        val title: String?,
        val message: String?,
        val ok: String?,
        val cancel: String?,
    )

    class StabilityConfigDto(
        val isEnabled: Boolean?,
        val anrRestartEnabled: Boolean?,
        val anrDailyKillLimit: Int?,
        val anrKillThresholdMs: Long?,
    )
}
