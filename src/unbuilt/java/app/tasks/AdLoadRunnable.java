/*
 * Runnable that carries five arguments and an index. When run, it casts all five to the types the
 * chosen branch expects and forwards them, in the same order, to one static call. Index 0 targets
 * LevelPlayInMobiCustomRewardedVideo.a, and every other index targets PangleAdapter.a.
 */
package app.tasks;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.ironsource.adapters.custom.levelplayinmobi.LevelPlayInMobiCustomRewardedVideo;
import com.ironsource.adapters.custom.levelplayinmobi.listeners.InMobiRewardedListener;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleBannerAdListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;

public final class AdLoadRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The index comes last in the constructor but is read first in run; the five arguments keep
     * their order from first to fifth.
     */
    public AdLoadRunnable(
                   Object first,
                   Object second,
                   Object third,
                   Object fourth,
                   Object fifth,
                   int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // Only 0 is special; 1, 2, negative or any other value all take the default branch.
        switch(index) {
            case 0:
                LevelPlayInMobiCustomRewardedVideo adapter = (LevelPlayInMobiCustomRewardedVideo)this.first;
                Activity activity = (Activity)this.second;
                // third must be a boxed Long. A value boxed as Integer, such as an int literal 5,
                // would throw ClassCastException here.
                Long placementIdLong = (Long)this.third;
                InMobiRewardedListener rewardedListener = (InMobiRewardedListener)this.fourth;
                RewardedVideoAdListener rewardedVideoAdListener = (RewardedVideoAdListener)this.fifth;
                LevelPlayInMobiCustomRewardedVideo.a(adapter, activity, placementIdLong, rewardedListener, rewardedVideoAdListener);
                return;
            default:
                // Here first must be the banner layout and third a String, so the meaning of each
                // argument position differs by index.
                IronSourceBannerLayout bannerLayout = (IronSourceBannerLayout)this.first;
                BannerSmashListener smashListener = (BannerSmashListener)this.second;
                String userId = (String)this.third;
                PAGBannerRequest request = (PAGBannerRequest)this.fourth;
                PangleBannerAdListener bannerAdListener = (PangleBannerAdListener)this.fifth;
                PangleAdapter.a(bannerLayout, smashListener, userId, request, bannerAdListener);
        }

    }
}
