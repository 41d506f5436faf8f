package battery

/** A battery reading: level, health code and temperature, at [timestamp] (ms). */
data class BatteryState(val level: Int, val health: Int, val temperature: Float, val timestamp: Long)
