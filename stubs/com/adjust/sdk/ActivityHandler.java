/*
 * Stand-in for the Adjust SDK's activity handler (com.adjust.sdk.ActivityHandler): it keeps the
 * activity state of the session, which starts when the handler is made, and adds the time between
 * activities to it (updateActivityStateI) as Adjust does, up to the 30-minute session interval.
 */
package com.adjust.sdk;

public class ActivityHandler {

    private static final long SESSION_INTERVAL = 30 * 60 * 1000L;

    private final ActivityState activityState = new ActivityState();

    ActivityHandler(long now) {
        activityState.lastActivity = now;
    }

    public ActivityState getActivityState() {
        return activityState;
    }

    synchronized void trackEventI(AdjustEvent event, long now) {
        activityState.eventCount++;
        updateActivityStateI(now);
    }

    private synchronized boolean updateActivityStateI(long now) {
        long lastInterval = now - activityState.lastActivity;
        if (lastInterval > SESSION_INTERVAL) {
            return false;
        }
        activityState.lastActivity = now;
        if (lastInterval >= 0) {
            activityState.sessionLength += lastInterval;
            activityState.timeSpent += lastInterval;
        }
        return true;
    }
}
