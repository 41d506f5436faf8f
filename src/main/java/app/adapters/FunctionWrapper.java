/*
 * Turns two captured objects plus a per-call argument into a unary function whose behavior kind
 * selects. Kind 0 publishes a tracking event for a failed transaction consumption, and kind 1
 * releases a SingleRunner's slot held by a finished task. Kind 2 and the default forward to static
 * helpers along with the captured listener and ad, or the controller and activity. Kinds 0 and 1
 * always return Unit.INSTANCE, and the others return their helper's result.
 */
package app.adapters;

import android.app.Activity;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.internal.g8_2;
import com.ogury.ad.internal.s6_2;
import com.ogury.ad.internal.z7_2;

import java.util.concurrent.atomic.AtomicReference;

import app.coroutines.SingleRunner;

import kotlin.Unit;

import events.EventPublisher;

import functions.UnaryFunction;

import kotlinx.coroutines.Deferred;

import tracking.NamedEvent;
import tracking.TrackingEvent;

import xd.BillingManager;

public final class FunctionWrapper implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public FunctionWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                EventPublisher<TrackingEvent> publisher = ((BillingManager) this.first).events;
                // second must be a String holding the product id, and first must be a
                // BillingManager whose events receive the event.
                String productId = (String) this.second;
                TrackingEvent event = new NamedEvent("ESConsumeTransactionFailed", 5);
                event.params.put("productId", productId);
                publisher.publish(event);
                return Unit.INSTANCE;
            case 1:
                Throwable cause = (Throwable) obj;
                SingleRunner singleRunner = (SingleRunner) this.first;
                Deferred task = (Deferred) this.second;
                AtomicReference atomicReference = singleRunner.getSlot();
                // Clears the slot only while it still holds this task
                do {
                } while (!atomicReference.compareAndSet(task, null) && atomicReference.get() == task);
                return Unit.INSTANCE;
            case 2:
                OguryRewardedAd rewardedAd = (OguryRewardedAd) this.second;
                g8_2 loadState = (g8_2) obj;
                return OguryRewardedAd.a((OguryRewardedAdListener) this.first, rewardedAd, loadState);
            default:
                z7_2.e activityEvent = (z7_2.e) obj;
                s6_2 controller = (s6_2) this.first;
                Activity visibleActivity = (Activity) this.second;
                return s6_2.a(controller, visibleActivity, activityEvent);
        }
    }
}
