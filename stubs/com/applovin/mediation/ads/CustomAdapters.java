/*
 * Stand-in for the AppLovin MAX SDK's custom networks: the adapters an ad loads through are the
 * classes the SDK setting "custom_adapters" names (comma-separated, in MAX's adapter package), in
 * place of the ad unit's waterfall on AppLovin's dashboard. Each is created by class name with the
 * SDK; an ad of the first that loads is the ad, with the network the adapter reports. When none
 * loads, AppLovin's own demand fills the ad.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;

import java.util.function.Consumer;

final class CustomAdapters {

    private CustomAdapters() {
    }

    static String[] names(Activity activity) {
        String names = AppLovinSdk.getInstance(activity).getSettings().getExtraParameters().get("custom_adapters");
        return names == null || names.isEmpty() ? new String[0] : names.split(",");
    }

    /** Loads through the adapters from index on; the first that loads is handed to onLoaded. */
    static void load(String[] names, int index, MaxAdFormat format, String adUnitId, Activity activity,
                     Consumer<MediationAdapterBase> onLoaded, Runnable onNoFill) {
        if (index == names.length) {
            onNoFill.run();
            return;
        }
        MediationAdapterBase adapter;
        try {
            adapter = (MediationAdapterBase) Class.forName("com.applovin.mediation.adapters." + names[index].trim())
                    .getConstructor(AppLovinSdk.class).newInstance(AppLovinSdk.getInstance(activity));
        } catch (ReflectiveOperationException e) {
            Log.w(AppLovinSdk.TAG, "no adapter " + names[index], e);
            load(names, index + 1, format, adUnitId, activity, onLoaded, onNoFill);
            return;
        }
        Listener listener = new Listener(() -> onLoaded.accept(adapter), () -> {
            adapter.onDestroy();
            load(names, index + 1, format, adUnitId, activity, onLoaded, onNoFill);
        });
        MaxAdapterResponseParameters parameters = () -> adUnitId;
        if (format == MaxAdFormat.INTERSTITIAL) adapter.loadInterstitialAd(parameters, activity, listener);
        else if (format == MaxAdFormat.REWARDED) adapter.loadRewardedAd(parameters, activity, listener);
        else adapter.loadAdViewAd(parameters, format, activity, listener);
    }

    private static final class Listener implements MaxInterstitialAdapterListener, MaxRewardedAdapterListener, MaxAdViewAdapterListener {
        private final Runnable loaded;
        private final Runnable failed;

        Listener(Runnable loaded, Runnable failed) {
            this.loaded = loaded;
            this.failed = failed;
        }

        @Override public void onInterstitialAdLoaded() { loaded.run(); }
        @Override public void onInterstitialAdLoadFailed(MaxAdapterError error) { failed.run(); }
        @Override public void onRewardedAdLoaded() { loaded.run(); }
        @Override public void onRewardedAdLoadFailed(MaxAdapterError error) { failed.run(); }
        @Override public void onAdViewAdLoaded(View view) { loaded.run(); }
        @Override public void onAdViewAdLoadFailed(MaxAdapterError error) { failed.run(); }
    }
}
