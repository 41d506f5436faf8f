/*
 * Holds analytics writing and logging behind volatile defaults and a lock-guarded pending-event
 * list. It registers a handler so that work can proceed once the deferred analytics service
 * becomes available.
 */
package app.dispatch;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;

import analyticsapi.AnalyticsService;
import analyticsevents.DefaultEventLogger;
import analyticsevents.EventLogger;
import components.DeferredProvider;
import deferred.Deferred;
import writers.DefaultEventWriter;
import writers.EventWriter;

public final class DeferredAnalytics {
    /**
     * Volatile, so a later replacement of the default writer is seen by every reading thread
     * without locking.
     */
    public volatile EventWriter analyticsWriter;
    public volatile EventLogger analyticsConnector;
    /**
     * Any access must hold this object's monitor.
     */
    @GuardedBy("this")
    public final ArrayList pendingEvents;

    public DeferredAnalytics(Deferred<AnalyticsService> deferredAnalytics) {
        DefaultEventWriter defaultWriter = new DefaultEventWriter();
        DefaultEventLogger defaultLogger = new DefaultEventLogger();
        this.analyticsWriter = defaultWriter;
        this.pendingEvents = new ArrayList<>();
        this.analyticsConnector = defaultLogger;
        // Registered last, after every field is set, so a callback that fires at once sees a fully
        // built object.
        DeferredAnalyticsHandler handler = new DeferredAnalyticsHandler(this, 0);
        ((DeferredProvider) deferredAnalytics).whenAvailable(handler);
    }
}
