/*
 * Runs one of several bodies chosen by kind. 0 returns the operator name, 1 builds a
 * ViewModelProvider.Factory, 2 closes the battery-consumption interval and reports it, and any
 * other kind calls j2_2.a. The payload is cast to the type each kind expects, so a mismatched
 * payload throws ClassCastException.
 */
package app.device.telemetry

import app.analytics.Analytics as EventDispatcher
import androidx.lifecycle.ViewModelProvider
import battery.BatteryConsumption
import battery.BatteryConsumptionTracker
import battery.BatteryState
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import com.ogury.ad.internal.j2_2
import consumption.ConsumptionLog
import device.DeviceUtils
import timebucket.TimeBuckets
import timebucket.TimeStep
import viewmodel.ViewModelFactoryHolder
import java.util.logging.Level

class BatteryConsumptionTask(
    private val payload: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Returns "unknown" when the operator name is null. DeviceInfoProvider uses this kind
            // for its lazy operatorName.
            0 -> return DeviceUtils.getOperatorName((payload as DeviceInfoProvider).context) ?: "unknown"
            1 -> {
                val factory = payload as ViewModelFactoryHolder
                // The producer receives its own holder as its argument, and the result is cast to
                // ViewModelProvider.Factory.
                return factory.factoryProducer.invoke(factory) as ViewModelProvider.Factory
            }
            2 -> {
                val log = ConsumptionLog.log
                val logger = log.logger
                if (log.enabled) {
                    logger.log(Level.INFO, "[Consumption] On interval end")
                }
                val tracker = payload as BatteryConsumptionTracker
                // The interval is read and cleared before any checks. A second call therefore
                // finds null and only logs the force-end warning.
                val s = tracker.currentInterval
                var result: BatteryConsumption? = null
                tracker.currentInterval = null
                if (s == null) {
                    if (log.enabled) {
                        logger.log(Level.WARNING, "[Consumption] onIntervalEnd, interval not started, force end")
                    }
                } else {
                    // The end state pairs the current battery reading with wall-clock time. No
                    // event is built if the interval never recorded a start state.
                    val sVar = tracker.batteryInfoSource.read()
                    val endTime = System.currentTimeMillis()
                    val batteryLevelEnd = BatteryState(sVar.level, sVar.health, sVar.temperature, endTime)
                    val startStamp = s.start
                    if (startStamp != null) {
                        result = BatteryConsumption(s.foregroundStart, s.duration, startStamp, batteryLevelEnd, s.isCharging)
                    }
                }
                if (result != null) {
                    val stats = tracker.reporter
                    val event = AnalyticsEvent.Builder("ad_battery_consumption")
                    stats.commonParams.applyTo(event)
                    val bucket = TimeStep.STEP_1S
                    // Durations are bucketed in 1-second steps. The foreground length runs from
                    // foregroundStart to the end timestamp.
                    event.putString(TimeBuckets.bucketOf(result.duration, bucket), "time_1s")
                    val endStamp = result.end
                    event.putString(TimeBuckets.bucketBetween(result.foregroundStart, endStamp.timestamp, bucket), "foreground_length_1s")
                    val startStamp = result.start
                    event.putInt(startStamp.level, "battery_level_start")
                    event.putInt(endStamp.level, "battery_level_end")
                    val extras = event.bundle
                    extras.putFloat("battery_temperature_start", startStamp.temperature)
                    extras.putFloat("battery_temperature_end", endStamp.temperature)
                    // Only the end health code is reported. For example, 2 becomes "good" and 7
                    // becomes "cold". Any unlisted code, such as 6, becomes "unknown".
                    event.putString(
                        when (endStamp.health) {
                            2 -> "good"
                            3 -> "overheat"
                            4 -> "dead"
                            5 -> "over_voltage"
                            7 -> "cold"
                            else -> "unknown"
                        },
                        "battery_health",
                    )
                    event.putInt(if (result.isCharging) 1 else 0, "charger")
                    EventDispatcher.instance.send(event.build())
                } else {
                    if (log.enabled) {
                        logger.log(Level.SEVERE, "[Consumption] Can't send battery consumption, data is missing")
                    }
                }
                // Returns Unit whether or not an event was sent.
                return Unit
            }
            else -> return j2_2.a(payload as j2_2)
        }
    }
}
