/*
 * Maps a nullable config DTO to RateConfig, returning RateConfig.DEFAULT when the DTO or its rate
 * section is null.
 */
package app.rate

import adapters.ConfigDto
import pe.ConfigMapper
import configvalues.parseFlag

internal class RateConfigMapper : ConfigMapper<RateConfig> {

    override fun map(value: ConfigDto?): RateConfig {
        var config: RateConfig = RateConfig.DEFAULT
        if (value?.rateConfig != null) {
            val rate = value.rateConfig
            if (rate != null) {
                // Each null field gets its own default, so a section with only interval 5 yields
                // start 1, interval 5, limit 3, version 1 and the built-in texts; isEnabled comes
                // from parseFlag with false passed first.
                config = RateConfigImpl(
                    isEnabled = parseFlag(false, rate.isEnabled),
                    start = rate.start ?: 1,
                    interval = rate.interval ?: 10,
                    limit = rate.limit ?: 3,
                    version = rate.version ?: 1,
                    title = rate.title ?: "Hello",
                    message = rate.message ?: "Do you like our app?",
                    ok = rate.ok ?: "Yes, Rate it!",
                    cancel = rate.cancel ?: "Cancel",
                )
            }
        }
        return config
    }
}
