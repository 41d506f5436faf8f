/*
 * Stand-in for the Adjust SDK's activity state (com.adjust.sdk.ActivityState): times in ms.
 */
package com.adjust.sdk;

public class ActivityState {

    public int eventCount;
    public long sessionLength;
    public long timeSpent;
    public long lastActivity;
}
