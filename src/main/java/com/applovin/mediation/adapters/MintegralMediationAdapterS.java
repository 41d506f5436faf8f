/*
 * Adapter variant that relabels its ad network and routes four entry points through
 * ThreadUtils.runOnMainThread: destruction and the ad-view, interstitial and rewarded loads. Each
 * load override wraps the matching parent method in a block that returns e0_2.a, so the parent's
 * logic is unchanged and only where it is invoked differs.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import lv.e0_2;

import ads.max.adapter.ThreadUtils;

@Keep
public class MintegralMediationAdapterS extends MintegralMediationAdapter {

  public MintegralMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.MintegralCustom;
  }

  /**
   * Reached through the static callSuperOnDestroy. Only code inside this class can name the
   * parent's onDestroy past the override.
   */
  private e0_2 superOnDestroy() {
    MintegralMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(MintegralMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  @Override
  public void onDestroy() {
    // Passes a q_2 built from this and 0, not a block calling onDestroy(), since that would post
    // the same work again.
    ThreadUtils.runOnMainThread(new q_2(this, 0));
  }

  @Override
  public void loadAdViewAd(
      MaxAdapterResponseParameters parameters,
      MaxAdFormat adFormat,
      Activity activity,
      MaxAdViewAdapterListener listener
  ) {
    // The arguments are captured as they are now. Changes the caller makes to the parameters
    // object before the block runs are seen by the parent load.
    ThreadUtils.runOnMainThread(() -> {
      MintegralMediationAdapterS.super.loadAdViewAd(parameters, adFormat, activity, listener);
      return e0_2.a;
    });
  }

  @Override
  public void loadInterstitialAd(
      MaxAdapterResponseParameters parameters,
      @Nullable Activity activity,
      MaxInterstitialAdapterListener listener
  ) {
    // activity may be null, as the annotation allows, and is passed on as is without a check here.
    ThreadUtils.runOnMainThread(() -> {
      MintegralMediationAdapterS.super.loadInterstitialAd(parameters, activity, listener);
      return e0_2.a;
    });
  }

  @Override
  public void loadRewardedAd(
      MaxAdapterResponseParameters parameters,
      @Nullable Activity activity,
      MaxRewardedAdapterListener listener
  ) {
    // Same pattern as the interstitial load: the parent's rewarded load runs inside the helper's
    // block.
    ThreadUtils.runOnMainThread(() -> {
      MintegralMediationAdapterS.super.loadRewardedAd(parameters, activity, listener);
      return e0_2.a;
    });
  }
}
