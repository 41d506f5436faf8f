/*
 * Multi-interface callback of the same shape as SwitchingCallback. Kind matters only in accept,
 * and every other method makes one fixed call. The method a starts a coroutine from target and
 * argument and ties its cancellation to the emitter it receives.
 */
package com.applovin.mediation.adapters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import hu.d_2;

import java.util.List;

import kw.e0_2;
import kw.h0_2;
import kw.n0;
import kw.q1_2;

import rw.f;
import rw.g;

public final class SwitchingListener implements OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, NonNullConsumer, d_2 {
    public final int kind;

    public final Object target;
    public final Object argument;

    public SwitchingListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void a(final ru.c_2.a_2 emitter) {
        // target must be an h0_2. It is combined with q1_2.a by e0_2.b to give the context the
        // coroutine f is built on.
        final qv.i context = e0_2.b(q1_2.a, (h0_2) this.target);
        final kw.a_2<lv.e0_2> coroutine = new f(context, emitter);
        final rw.d_2 cancellable = new rw.d_2(coroutine);
        // The wrapper is handed to the emitter through nu.c_2.d before q0 starts the coroutine, so
        // this registration is already in place when the coroutine begins.
        nu.c_2.d(emitter, new nu.a_2(cancellable));
        // argument must be a g. The coroutine object is passed both as the receiver of q0 and as
        // its second argument.
        coroutine.q0(n0.DEFAULT, coroutine, (g)this.argument);
    }

    @Override
    public void accept(final Object o) {
        final int kind = this.kind;
        final ParseResult parseResult = (ParseResult)o;
        switch (kind) {
            // Kind 3 alone reaches CompanionAdsParser.b with two Lists. Any other kind needs a
            // Creative.Builder target for CreativeParser.c.
            case 3:
                CompanionAdsParser.b((List)this.target, (List)this.argument, parseResult);
                return;
            default:
                CreativeParser.c((Creative.Builder)this.target, (List)this.argument, parseResult);
                return;
        }
    }

    @Override
    public Object execute() {
        // Ignores kind. argument must be an Iterable, which is passed with the Uploader target to
        // Uploader.e.
        return Uploader.e((Uploader)this.target, (Iterable)this.argument);
    }

    @Override
    public void invoke(final Object o) {
        // Ignores kind and always reports through DefaultAnalyticsCollector.h, so argument must be
        // a PlaybackException whenever this listener is invoked.
        DefaultAnalyticsCollector.h((AnalyticsListener.EventTime)this.target, (PlaybackException)this.argument, (AnalyticsListener)o);
    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        // Same as SwitchingCallback's reward path, but routed to GoogleMediationAdapter.a with the
        // String argument.
        GoogleMediationAdapter.a((GoogleMediationAdapter)this.target, (String)this.argument, rewardItem);
    }
}
