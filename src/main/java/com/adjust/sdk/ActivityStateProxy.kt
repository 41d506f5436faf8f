package com.adjust.sdk

/** Reads Adjust's activity state as it is now. */
class ActivityStateProxy(private val activityState: ActivityState) {

    val timeSpentSeconds: Long
        get() = activityState.timeSpent / 1000
}
