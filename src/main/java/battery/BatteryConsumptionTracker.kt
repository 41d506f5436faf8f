package battery

import com.lorrafen.analytics.event.Event

/** Follows battery use over intervals of ad activity and reports each closed interval. */
interface BatteryConsumptionTracker {
    var currentInterval: Interval?
    val batteryInfoSource: BatteryInfoSource
    val reporter: Reporter

    /** An open interval: when it started in the foreground, its length so far, its first reading. */
    interface Interval {
        val start: BatteryState?
        val foregroundStart: Long
        val duration: Long
        val isCharging: Boolean
    }

    interface BatteryInfoSource {
        fun read(): BatteryState
    }

    interface Reporter {
        val commonParams: CommonParams
    }

    interface CommonParams {
        fun applyTo(builder: Event.Builder)
    }
}
