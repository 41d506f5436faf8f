// Stand-in for the Fyber (Inneractive) SDK's rewarded listener: told when a full-screen ad rewards the user.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {

    void onAdRewarded(InneractiveAdSpot spot);
}
