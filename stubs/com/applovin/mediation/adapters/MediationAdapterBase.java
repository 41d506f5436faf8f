/*
 * Stand-in for what the AppLovin MAX SDK's network adapters share (MediationAdapterBase), as the
 * app's copies of them have it: the network they report (adNetwork), and loads that answer the
 * listener at once with a loaded ad of the network.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediationAdapterBase {

    /** The adapters created, in order. */
    public static final List<MediationAdapterBase> created = new CopyOnWriteArrayList<>();

    private final String tag;
    protected AdNetwork adNetwork;
    public volatile boolean destroyed;

    /**
     * The sdk argument is ignored, and the adapter stays in created for good.
     */
    protected MediationAdapterBase(AppLovinSdk sdk, String tag) {
        this.tag = tag;
        created.add(this);
        Log.i(tag, getClass().getSimpleName() + " created");
    }

    public AdNetwork getAdNetwork() {
        return adNetwork;
    }

    public void loadAdViewAd(MaxAdapterResponseParameters parameters, MaxAdFormat adFormat, Activity activity, MaxAdViewAdapterListener listener) {
        Log.i(tag, "loadAdViewAd " + adFormat + " '" + parameters.getAdUnitId() + "' as " + adNetwork);
        // Answers at once on the calling thread with a bare TextView, with no network request and
        // no failure path.
        listener.onAdViewAdLoaded(new TextView(activity));
    }

    public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        Log.i(tag, "loadInterstitialAd '" + parameters.getAdUnitId() + "' as " + adNetwork);
        listener.onInterstitialAdLoaded();
    }

    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        Log.i(tag, "loadRewardedAd '" + parameters.getAdUnitId() + "' as " + adNetwork);
        listener.onRewardedAdLoaded();
    }

    /**
     * Only logs and sets destroyed; nothing is released.
     */
    public void onDestroy() {
        Log.i(tag, "onDestroy " + getClass().getSimpleName() + " on " + Thread.currentThread().getName());
        destroyed = true;
    }
}
