/*
 * Pairs two untyped values and hands them to the static call that matches whichever interface
 * method is invoked: a lazy BidMachine lookup, one of two analytics listener dispatches, or
 * attaching a future completer. Each entry point casts a and b to its own types, so an instance
 * built for one role throws ClassCastException if it is used through another.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.bidmachine.BidMachine;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

import async.PendingResult;

/** Shared callback holder; which interface method is called decides how {@link #a} and {@link #b} are read. */
public final class a_2 implements CallbackToFutureAdapter.Resolver, LazyValue, ListenerSet.IterationFinishedEvent,
        ListenerSet.Event {
    public final Object a;
    public final Object b;

    /**
     * Values are stored as given with no checks, so a null only fails later, when some entry point
     * casts or uses it.
     */
    public a_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        return BidMachine.b((String) this.a, (List) this.b);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        // The listener and flag set come from the ListenerSet iteration, while a and b supply the
        // collector and player.
        DefaultAnalyticsCollector.Z((DefaultAnalyticsCollector) this.a, (Player) this.b, (AnalyticsListener) listener, flagSet);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.i((AnalyticsListener.EventTime) this.a, (PlaybackException) this.b, (AnalyticsListener) listener);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // b is passed on uncast, so any object type can ride along with the pending result.
        return CoroutineAdapterKt.a((PendingResult) this.a, this.b, completer);
    }
}
