/*
 * Stand-in for the Amazon Publisher Services (DTB) SDK's interstitial: fetchAd loads the won bid's
 * ad after a short delay; shown, it is a plain screen (DTBInterstitialActivity) that reports open,
 * clicked and closed to the listener.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class DTBAdInterstitial {

    static DTBAdInterstitial showing;

    private final Context context;
    final DTBAdInterstitialListener listener;
    private boolean loaded;

    public DTBAdInterstitial(Context context, DTBAdInterstitialListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        Log.i("Amazon", "fetchAd " + bidInfo);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = bidInfo != null && !bidInfo.isEmpty();
            if (loaded) listener.onAdLoaded(new View(context));
            else listener.onAdFailed(new View(context));
        }, 100);
    }

    public void show() {
        Log.i("Amazon", "show");
        if (!loaded) {
            listener.onAdFailed(new View(context));
            return;
        }
        loaded = false;
        showing = this;
        context.startActivity(new Intent(context, DTBInterstitialActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
