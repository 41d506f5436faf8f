/*
 * Gives the app Adjust's internal activity state by reaching into the SDK through reflection. On
 * construction it reads AdjustInstance's private activityHandler field. If that handler already
 * has a state, the state is wrapped at once. Otherwise an Rx interval on the computation scheduler
 * polls until the state appears and stores it in the volatile proxy. Each read of state first
 * makes the handler run its private updateActivityStateI with the current time, then returns
 * whatever proxy holds.
 */
package com.adjust.sdk

import android.annotation.SuppressLint
import logging.LogHolder
import rx.Observable
import rxschedulers.Schedulers
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class ActivityStateProviderImpl(
    private val adjustInstance: AdjustInstance = Adjust.getDefaultInstance(),
    private val logger: LogHolder,
) : ActivityStateProvider {

    private var activityHandler: ActivityHandler? = null
    /**
     * Placeholder built from a fresh ActivityState until Adjust's handler exposes a real one
     * (app.adapters.ConsumerWrapper kind 1 keeps one too).
     */
    @Volatile
    var proxy: ActivityStateProxy = ActivityStateProxy(ActivityState())

    init {
        // Must run before subscribeForActivityUpdates, whose first step reads activityHandler
        // synchronously to decide whether polling is needed at all.
        tryInitActivityHandler()
        subscribeForActivityUpdates()
    }

    // Polls until Adjust has created its activity handler, then keeps its state.
    @SuppressLint("CheckResult")
    private fun subscribeForActivityUpdates() {
        // The let branch returns Unit, so the elvis starts polling only when the handler or its
        // state is null. startWith makes the first check immediate, and firstOrError ends the
        // stream after the first match.
        activityHandler?.activityState?.let { state ->
            proxy = ActivityStateProxy(state)
        }
            ?: Observable.interval(
                ACTIVITY_STATE_TIMER_INTERVAL_MILLIS,
                ACTIVITY_STATE_TIMER_PERIOD_MILLIS,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
                .startWith(INITIAL_DELAY_MILLIS)
                .doOnNext { tryInitActivityHandler() }
                .filter { activityHandler?.activityState != null }
                .map { ActivityStateProxy(activityHandler!!.activityState) }
                .firstOrError()
                .subscribe({ proxy = it }, {
                    // Reflection exceptions thrown inside doOnNext reach this handler; the proxy
                    // then stays on its placeholder.
                    if (logger.enabled) {
                        logger.delegate.log(Level.SEVERE, "Unable to get Adjust Activity State", it)
                    }
                })
    }

    // AdjustInstance keeps its handler in a private field.
    private fun tryInitActivityHandler() {
        // Once a handler is found, later calls skip the reflection entirely.
        if (activityHandler != null) {
            return
        }
        val field: Field = adjustInstance.javaClass.getDeclaredField("activityHandler")
        field.isAccessible = true
        // as? yields null when the field is unset or of another type, so later polls simply try
        // again.
        activityHandler = field.get(adjustInstance) as? ActivityHandler
    }

    private fun updateActivityState() {
        // The handler may still be missing here, in which case no update happens.
        tryInitActivityHandler()

        activityHandler?.let {
            // java.lang.Long.TYPE selects the overload taking a primitive long.
            val method: Method = it.javaClass.getDeclaredMethod(
                "updateActivityStateI",
                java.lang.Long.TYPE
            )
            method.isAccessible = true
            method.invoke(activityHandler, System.currentTimeMillis())
        }
    }

    override val state: ActivityStateProxy
        get() {
            // If polling has not yet swapped in the real state, the placeholder is returned even
            // though the handler was updated.
            updateActivityState()
            if (logger.enabled) {
                logger.delegate.log(Level.FINE, "Adjust activity state updated, time spent: ${proxy.timeSpentSeconds}")
            }
            return proxy
        }

    private companion object {
        /**
         * Checks run at 0 ms via startWith, then at 500, 1000, 1500 ms and so on.
         */
        const val ACTIVITY_STATE_TIMER_PERIOD_MILLIS = 500L
        const val ACTIVITY_STATE_TIMER_INTERVAL_MILLIS = 500L
        const val INITIAL_DELAY_MILLIS = 0L
    }
}
