/*
 * Adapter variant that relabels its ad network. Ad-view loading and destruction both go through
 * ThreadUtils.runOnMainThread, with destruction reaching the parent's onDestroy through the static
 * callSuperOnDestroy.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import androidx.annotation.Keep;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import lv.e0_2;

import ads.max.adapter.ThreadUtils;

@Keep
public class OguryPresageMediationAdapterS extends OguryPresageMediationAdapter {

  public OguryPresageMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.OguryCustom;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(OguryPresageMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  /**
   * Returns e0_2.a so that callers which must yield a value, such as the static entry point, can
   * return it.
   */
  private e0_2 superOnDestroy() {
    OguryPresageMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  @Override
  public void onDestroy() {
    // The b0_2 gets this and 0. The parent's onDestroy runs only when whatever
    // ThreadUtils.runOnMainThread does with it takes place.
    ThreadUtils.runOnMainThread(new b0_2(this, 0));
  }

  @Override
  public void loadAdViewAd(
      MaxAdapterResponseParameters parameters,
      MaxAdFormat adFormat,
      Activity activity,
      MaxAdViewAdapterListener listener
  ) {
    // Uses the qualified super call, because a plain loadAdViewAd call in the block would reach
    // this override and wrap itself again.
    ThreadUtils.runOnMainThread(() -> {
      OguryPresageMediationAdapterS.super.loadAdViewAd(parameters, adFormat, activity, listener);
      return e0_2.a;
    });
  }
}
