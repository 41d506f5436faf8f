/*
 * A single class stands in for several callback interfaces, and the int kind chosen at
 * construction decides which static helper invoke forwards to. The two Object fields are always
 * passed as the first two arguments to that helper, and each callback appends its own parameters
 * after them. Only invoke reads kind; onComplete, create and get each have one fixed target and
 * ignore it. Each target casts first and second to its own types, so building an adapter whose
 * fields do not match the method that will be called fails with a ClassCastException at call time.
 */
package com.lorrafen.unity;

import android.app.Activity;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Player;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

/**
 * Single class adapting other callback interfaces.
 */
public final class CallbackAdapter implements
        OnCompleteListener,
        ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory,
        LazyValue,
        io.bidmachine.media3.common.util.ListenerSet.Event
{
    /**
     * Read only by invoke: 1 and 2 pick the exoplayer2 analytics helpers, 5 picks the media3
     * commands helper, and every other value, including 0, 3 and 4, takes the default DeviceInfo
     * branch.
     */
    public final int kind;
    /**
     * Passed as the first helper argument; its runtime type must match the cast of whichever
     * callback will fire.
     */
    public final Object first;
    /**
     * Passed as the second helper argument, for example a MediaMetadata for kind 1 or a String for
     * create.
     */
    public final Object second;

    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object t) {
        switch (kind) {
            case 1: {
                // The listener t arrives last, so one adapter with fixed event data can be
                // delivered to each listener in turn.
                DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) first, (MediaMetadata) second, (AnalyticsListener) t);
                break;
            }
            case 2: {
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) first, (MediaLoadData) second, (AnalyticsListener) t);
                break;
            }
            case 5: {
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.k(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) first,
                        (Player.Commands) second,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) t
                );
                break;
            }
            // Any kind other than 1, 2 and 5 reaches here, so a kind meant for another callback
            // would fail on the DeviceInfo cast if invoke were called.
            default: {
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.n(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) first,
                        (DeviceInfo) second,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) t
                );
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Works only when first is a ReviewManager and second is an Activity; the finished task is
        // passed through unchanged.
        RateUsHelper.onReviewFlowComplete((ReviewManager) first, (Activity) second, task);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] supportedTrackIndices) {
        // The renderer index, group and supported track indices from the selector follow the
        // Parameters and String held in the fields.
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) first, (String) second, rendererIndex, group, supportedTrackIndices);
    }

    @Override
    public Object get() {
        return io.bidmachine.c_2.d_2.g((io.bidmachine.c_2.d_2) first, (io.bidmachine.c_2) second);
    }
}
