/*
 * Maps the config DTO's stability section to StabilityConfig, falling back field by field.
 */
package app.stability

import adapters.ConfigDto
import b2.AnrConfig
import config.StabilityConfig
import pe.ConfigMapper

/** Reads stability tracking's settings from the config; each missing one keeps its default. */
internal class StabilityConfigMapper : ConfigMapper<StabilityConfig> {

    override fun map(dto: ConfigDto?): StabilityConfig {
        // With no DTO or no stability section, the whole config keeps its defaults.
        val stability = dto?.stabilityConfig ?: return StabilityConfig()
        // A default AnrConfig supplies each ANR field the DTO leaves null. For example, if only
        // anrDailyKillLimit is set, the default restart flag and threshold stay.
        val anr = AnrConfig()
        // Tracking is on when isEnabled is null.
        return StabilityConfig(
            stability.isEnabled ?: true,
            AnrConfig(
                stability.anrRestartEnabled ?: anr.restartEnabled,
                stability.anrDailyKillLimit ?: anr.dailyKillLimit,
                stability.anrKillThresholdMs ?: anr.killThresholdMs,
            ),
        )
    }
}
