// Stand-in for the IronSource SDK's entry point: it keeps the demand-only listeners, the consent,
// metadata and adapters' debug flag it is given.
package com.ironsource.mediationsdk;

import android.util.Log;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IronSource {

    /**
     * Both listeners are kept but never called here; IronSource reports ad events to them.
     */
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

    public static volatile Boolean consent;
    public static volatile boolean adaptersDebug;
    public static final Map<String, String> metaData = new ConcurrentHashMap<>();

    public static void setConsent(boolean value) {
        Log.i("IronSource", "setConsent " + value);
        consent = value;
    }

    public static void setMetaData(String key, String value) {
        Log.i("IronSource", "setMetaData " + key + "=" + value);
        metaData.put(key, value);
    }

    /**
     * Only stored; IronSource would turn on adapter debug logging.
     */
    public static void setAdaptersDebug(boolean enabled) {
        Log.i("IronSource", "setAdaptersDebug " + enabled);
        adaptersDebug = enabled;
    }
}
