/*
 * Stand-in for the Adjust SDK's instance (com.adjust.sdk.AdjustInstance). Adjust's server assigns
 * the device its adid on the first session; here the instance assigns one itself on the first read,
 * 32 hex digits like Adjust's, and hands the same one to every later read. It keeps and logs the
 * events it tracks; the first one starts the session, whose activity handler keeps the time spent.
 */
package com.adjust.sdk;

import android.util.Log;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdjustInstance {

    /** The events received. */
    public final List<AdjustEvent> events = new CopyOnWriteArrayList<>();

    private String adid;
    private ActivityHandler activityHandler;

    /** Keeps and logs the event; the first one starts the session (the activity handler). */
    public void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event);
        events.add(event);
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (activityHandler == null) {
                activityHandler = new ActivityHandler(now);
            }
        }
        activityHandler.trackEventI(event, now);
    }

    public void getAdid(OnAdidReadListener onAdidReadListener) {
        String id;
        synchronized (this) {
            if (adid == null) {
                adid = UUID.randomUUID().toString().replace("-", "");
            }
            id = adid;
        }
        Log.i("Adjust", "getAdid -> " + id);
        onAdidReadListener.onAdidRead(id);
    }
}
