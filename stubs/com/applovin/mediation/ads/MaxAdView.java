/*
 * Stand-in for the AppLovin MAX SDK's banner view: a plain view showing the word "Banner"; it
 * loads after a short delay (through the custom networks' adapters where set, see CustomAdapters)
 * and reports loaded, then displayed with its revenue.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends TextView {

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private MediationAdapterBase adapter;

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
        // Each loadAd shows once after the fixed DELAY_MS and never fails or refreshes, while MAX
        // banners load from the network and refresh on their own.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String[] custom = getContext() instanceof Activity ? CustomAdapters.names((Activity) getContext()) : new String[0];
            if (custom.length == 0) {
                displayed("AppLovin");
                return;
            }
            CustomAdapters.load(custom, 0, MaxAdFormat.BANNER, adUnitId, (Activity) getContext(), loadedBy -> {
                if (adapter != null) adapter.onDestroy();
                adapter = loadedBy;
                displayed(loadedBy.getAdNetwork().getNetworkName());
            }, () -> displayed("AppLovin"));
        }, AppLovinSdk.DELAY_MS);
    }

    private void displayed(String networkName) {
        // Revenue is a fixed tenth of MaxFullscreenAd.REVENUE, where MAX reports each impression's
        // own.
        MaxAd ad = new MaxAd(adUnitId, "Banner", MaxFullscreenAd.REVENUE / 10, placement, networkName);
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' loaded and displayed");
        if (listener != null) listener.onAdLoaded(ad);
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }

    public void destroy() {
        Log.i(AppLovinSdk.TAG, "Banner '" + adUnitId + "' destroy");
        if (adapter != null) adapter.onDestroy();
        adapter = null;
        listener = null;
        revenueListener = null;
    }
}
