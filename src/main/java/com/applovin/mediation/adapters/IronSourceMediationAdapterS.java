/*
 * Adapter variant that relabels its ad network and routes destruction and ad-view loading through
 * ThreadUtils.runOnMainThread. It lacks the @Keep marker that its sibling adapters carry.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import androidx.sqlite.db.framework.f;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import lv.e0_2;

import ads.max.adapter.ThreadUtils;

public class IronSourceMediationAdapterS extends IronSourceMediationAdapter {

  public IronSourceMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.IronSourceCustom;
  }

  /**
   * Goes straight to the parent's onDestroy. The override below hands its work to the helper
   * rather than doing it in place.
   */
  private e0_2 superOnDestroy() {
    IronSourceMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(IronSourceMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  @Override
  public void onDestroy() {
    ThreadUtils.runOnMainThread(new f(this, 1));
  }

  @Override
  public void loadAdViewAd(
      MaxAdapterResponseParameters parameters,
      MaxAdFormat adFormat,
      Activity activity,
      MaxAdViewAdapterListener listener
  ) {
    // All four arguments are captured by the block, so the parent's loadAdViewAd receives them
    // unchanged whenever the helper runs the block.
    ThreadUtils.runOnMainThread(() -> {
      IronSourceMediationAdapterS.super.loadAdViewAd(parameters, adFormat, activity, listener);
      return e0_2.a;
    });
  }
}
