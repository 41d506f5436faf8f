// Stand-in for the IronSource SDK's entry point: it keeps the demand-only listeners it is given.
package com.ironsource.mediationsdk;

import android.util.Log;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;

public class IronSource {

    static ISDemandOnlyInterstitialListener interstitialListener;
    static ISDemandOnlyRewardedVideoListener rewardedListener;

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        Log.i("IronSource", "setISDemandOnlyInterstitialListener");
        interstitialListener = listener;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        Log.i("IronSource", "setISDemandOnlyRewardedVideoListener");
        rewardedListener = listener;
    }
}
