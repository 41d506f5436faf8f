/*
 * Stand-in for the AppLovin MAX SDK's banner view: a plain view showing the word "Banner"; it
 * loads after a short delay and reports loaded, then displayed with its revenue.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends TextView {

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setText("Banner");
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' created");
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' setListener");
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' setRevenueListener");
        revenueListener = listener;
    }

    public void setPlacement(String placement) {
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' setPlacement " + placement);
        this.placement = placement;
    }

    public void loadAd() {
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' loadAd");
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            MaxAd ad = new MaxAd(adUnitId, "Banner", MaxFullscreenAd.REVENUE / 10, placement);
            Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' loaded and displayed");
            if (listener != null) listener.onAdLoaded(ad);
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        }, AppLovinSdk.DELAY_MS);
    }

    public void destroy() {
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' destroy");
        listener = null;
        revenueListener = null;
    }
}
