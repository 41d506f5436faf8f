/*
 * Stand-in for the LevelPlay (ironSource) SDK's interstitial: it loads after a short delay at the
 * revenue REVENUE (no ad unit: a load failure); shown, it reports displayed and then, on the main
 * thread, closed (the SDK's own ad screen is not stood in for).
 */
package com.unity3d.mediation.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayInterstitialAd {

    /** Revenue in USD of one impression of a stand-in ad. */
    public static volatile double REVENUE = 0.002;

    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;
    private LevelPlayAdInfo loaded;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        Log.i("LevelPlay", "setListener " + (listener == null ? "null" : listener.getClass().getName()));
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("LevelPlay", "loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(new LevelPlayAdError("No ad unit id"));
                return;
            }
            loaded = new LevelPlayAdInfo(adUnitId, REVENUE);
            Log.i("LevelPlay", "loaded " + loaded);
            listener.onAdLoaded(loaded);
        }, 100);
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public void showAd(Activity activity, String placement) {
        Log.i("LevelPlay", "showAd " + placement);
        LevelPlayAdInfo shown = loaded;
        loaded = null;
        if (listener != null) listener.onAdDisplayed(shown);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdClosed(shown);
        });
    }
}
