/*
 * Builds a battery tracker from its collaborators on construction and holds it for the manager's
 * lifetime. Instances are obtained through the companion, a SingletonHolder built on this
 * constructor.
 */
package com.lorrafen.battery

import android.content.Context
import androidx.annotation.Keep
import listener.BatteryListenerProvider
import prefs.BatteryInitPrefs
import saver.BatterySaverDetector
import scheduling.SchedulerProvider
import settings.BatterySettings
import com.lorrafen.battery.SingletonHolder
import state.BatteryStateFactory
import tracker.BatteryDataCreator
import tracker.BatteryTracker

/**
 * Tracker for battery.
 */
public class BatteryManager(context: Context) {

    @Keep
    private val tracker: BatteryTracker

    init {
        val timeCreator = com.moloco.sdk.internal.scheduling.a_2()
        val scheduler = SchedulerProvider.getInstance().getScheduler()
        val batteryListener = BatteryListenerProvider.getInstance()
        val batteryStateFactory = BatteryStateFactory
        val batterySettings = BatterySettings.getInstance(context)
        // Settings feed the saver detector, which in turn feeds the data creator, so these three
        // must be built in this order.
        val batterySaverDetector = BatterySaverDetector(batterySettings)
        val batteryDataCreator = BatteryDataCreator(batterySaverDetector)
        val batteryInitPrefs = BatteryInitPrefs(context)

        tracker = BatteryTracker(
            batteryListener = batteryListener,
            scheduler = scheduler,
            timeCreator = timeCreator,
            batteryDataCreator = batteryDataCreator,
            batteryInitPrefs = batteryInitPrefs
        )
    }

    /**
     * [BatteryManager] holder to get an instance.
     */
    public companion object : SingletonHolder<BatteryManager, Context>(::BatteryManager)
}
