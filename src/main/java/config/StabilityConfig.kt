package config

import b2.AnrConfig

/** Stability tracking's settings from the remote config. */
class StabilityConfig(
    val enabled: Boolean = true,
    /** The ANR watchdog's settings. */
    val details: AnrConfig = AnrConfig(),
)
