/*
 * Stand-in for what the AppLovin MAX SDK's full-screen ads share: an ad for the ad unit it is given
 * loads after a short delay and is reported loaded; shown, it is a plain full-screen activity
 * (MaxFullscreenActivity) that reports displayed, clicked and hidden (and, for rewarded ads, the
 * reward) to the listeners set on it. With custom networks set (CustomAdapters), the ad loads
 * through their adapters, and the adapter that loaded it is destroyed once the ad is over.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class MaxFullscreenAd {

    /** Revenue in USD of one impression of a stand-in ad. */
    public static final double REVENUE = 0.0025;

    static final Map<Integer, MaxFullscreenAd> showing = new HashMap<>();
    private static int nextId;

    private final String adUnitId;
    private final String format;
    private final Activity activity;
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private MaxAd shown;
    private MediationAdapterBase adapter;

    MaxFullscreenAd(String adUnitId, String format, Activity activity) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.activity = activity;
        log("created for " + activity.getClass().getSimpleName());
    }

    void log(String call) {
        Log.i(AppLovinSdk.TAG, format + " '" + adUnitId + "' " + call);
    }

    public void setListener(MaxAdListener listener) {
        log("setListener " + (listener == null ? "null" : listener.getClass().getName()));
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        log("setRevenueListener " + (listener == null ? "null" : listener.getClass().getName()));
        revenueListener = listener;
    }

    /**
     * Kept only; nothing here reads the extra or local extra parameters, unlike MAX, which uses
     * them.
     */
    public void setExtraParameter(String key, String value) {
        log("setExtraParameter " + key + "=" + value);
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        log("setLocalExtraParameter " + key + "=" + value);
        localExtraParameters.put(key, value);
    }

    public void loadAd() {
        log("loadAd");
        // Every load with a non-empty ad unit id succeeds after the fixed DELAY_MS, while MAX
        // requests from the network and can fail with no fill.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            MaxAdListener current = listener;
            if (adUnitId == null || adUnitId.isEmpty()) {
                log("load failed");
                if (current != null) current.onAdLoadFailed(adUnitId, new MaxError(-5001, "No ad unit id"));
                return;
            }
            String[] custom = CustomAdapters.names(activity);
            if (custom.length == 0) {
                loaded(new MaxAd(adUnitId, format, REVENUE, null));
                return;
            }
            MaxAdFormat adFormat = this instanceof MaxRewardedAd ? MaxAdFormat.REWARDED : MaxAdFormat.INTERSTITIAL;
            CustomAdapters.load(custom, 0, adFormat, adUnitId, activity, loadedBy -> {
                adapter = loadedBy;
                log("loaded through " + loadedBy.getClass().getSimpleName());
                loaded(new MaxAd(adUnitId, format, REVENUE, null, loadedBy.getAdNetwork().getNetworkName()));
            }, () -> loaded(new MaxAd(adUnitId, format, REVENUE, null)));
        }, AppLovinSdk.DELAY_MS);
    }

    private void loaded(MaxAd ad) {
        loaded = ad;
        log("loaded");
        if (listener != null) listener.onAdLoaded(ad);
    }

    /** Ends the ad's custom adapter, as MAX does once the ad is over. */
    private void destroyAdapter() {
        if (adapter != null) adapter.onDestroy();
        adapter = null;
    }

    public boolean isReady() {
        log("isReady " + (loaded != null));
        return loaded != null;
    }

    public void showAd(String placement, Activity activity) {
        log("showAd " + placement);
        if (loaded == null) {
            if (listener != null) listener.onAdDisplayFailed(new MaxAd(adUnitId, format, 0, placement), new MaxError(-23, "Ad not ready"));
            return;
        }
        shown = new MaxAd(adUnitId, format, REVENUE, placement, loaded.getNetworkName());
        loaded = null;
        int id = ++nextId;
        showing.put(id, this);
        // The plain MaxFullscreenActivity, found through the id in showing, takes the place of the
        // network's creative.
        activity.startActivity(new Intent(activity, MaxFullscreenActivity.class)
                .putExtra(MaxFullscreenActivity.EXTRA_AD, id).putExtra(MaxFullscreenActivity.EXTRA_WORD, format));
    }

    public void destroy() {
        log("destroy");
        destroyAdapter();
        loaded = null;
        listener = null;
        revenueListener = null;
    }

    void displayed() {
        log("displayed");
        if (listener != null) listener.onAdDisplayed(shown);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
    }

    void clicked() {
        log("clicked");
        if (listener != null) listener.onAdClicked(shown);
    }

    void closed() {
        // Any close grants the reward here, so a skipped ad rewards too, while MAX rewards only a
        // completed rewarded ad.
        if (listener instanceof MaxRewardedAdListener) {
            log("rewarded");
            ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward());
        }
        log("hidden");
        if (listener != null) listener.onAdHidden(shown);
        destroyAdapter();
    }
}
