/*
 * One object that serves five callback interfaces, with kind choosing the branch only in accept
 * and invoke. The other interface methods ignore kind and always make the same call with target
 * and argument. The caller must pair the kind with the interface it will actually call and with
 * matching runtime types, because every method casts without checking.
 */
package com.applovin.mediation.adapters;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

public final class SwitchingCallback implements OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, LazyValue, NonNullConsumer {

    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchingCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        // The cast happens before the switch, so a value that is not a ParseResult throws for
        // every kind.
        ParseResult result = (ParseResult) o;
        switch (kind) {
            // Only kind 5 goes to InLineParser.m. Every other kind, 2 included, takes the
            // VideoClicksParser path, which needs a VideoClicks.Builder target.
            case 5:
                InLineParser.m((List) target, (List) this.argument, result);
                return;
            default:
                VideoClicksParser.b((VideoClicks.Builder) target, (List) this.argument, result);
                return;
        }
    }

    @Override
    public Object execute() {
        // This ignores kind: whatever kind was given, execute always calls Uploader.d with the
        // target as Uploader and the argument as TransportContext.
        return Uploader.d((Uploader) target, (TransportContext) argument);
    }

    @Override
    public Object get() {
        // This also ignores kind and always calls GAMLoader.e. A lazy value built with another
        // kind's target throws ClassCastException here.
        return GAMLoader.e((NetworkAdUnit) target, (InternalGAMAd) argument);
    }

    @Override
    public void invoke(Object o) {
        int kind = this.kind;
        AnalyticsListener listener = (AnalyticsListener) o;
        switch (kind) {
            case 2:
                // Example: new SwitchingCallback(2, eventTime, attributes).invoke(listener) calls
                // DefaultAnalyticsCollector.z(eventTime, attributes, listener). Any other kind
                // calls g0, which needs a List argument.
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) target, (AudioAttributes) this.argument, listener);
                return;
            default:
                DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) target, (List) this.argument, listener);
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The argument must be a String. It is passed with the reward item to
        // GoogleAdManagerMediationAdapter.a regardless of kind.
        GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) target, (String) argument, rewardItem);
    }
}
