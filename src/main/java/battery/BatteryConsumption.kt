package battery

/** The battery used over an interval of ad activity, from [start] to [end]. */
data class BatteryConsumption(
    val foregroundStart: Long,
    val duration: Long,
    val start: BatteryState,
    val end: BatteryState,
    val isCharging: Boolean,
)
