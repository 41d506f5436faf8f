/*
 * Adapter variant that relabels its ad network. It sends both banner-style loading and destruction
 * through ThreadUtils.runOnMainThread rather than running the parent's code directly in the
 * caller.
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
public class InMobiMediationAdapterS extends InMobiMediationAdapter {

  public InMobiMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.InMobiCustom;
  }

  /**
   * The qualified super call reaches the parent's onDestroy. A plain onDestroy() would re-enter
   * the override below and post again.
   */
  private e0_2 superOnDestroy() {
    InMobiMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(InMobiMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  @Override
  public void loadAdViewAd(
      MaxAdapterResponseParameters parameters,
      MaxAdFormat adFormat,
      Activity activity,
      MaxAdViewAdapterListener listener
  ) {
    // The parent's load is not called here directly. It sits inside a block given to
    // ThreadUtils.runOnMainThread, and that block returns e0_2.a because the helper takes a block
    // that yields a value.
    ThreadUtils.runOnMainThread(() -> {
      InMobiMediationAdapterS.super.loadAdViewAd(parameters, adFormat, activity, listener);
      return e0_2.a;
    });
  }

  @Override
  public void onDestroy() {
    ThreadUtils.runOnMainThread(() -> callSuperOnDestroy(this));
  }
}
