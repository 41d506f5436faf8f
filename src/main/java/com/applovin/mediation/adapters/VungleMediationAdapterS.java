/*
 * Adapter variant that relabels its ad network and routes ad-view loading and destruction through
 * ThreadUtils.runOnMainThread. Destruction uses SwitchSupplier with kind 0, whose invoke calls
 * callSuperOnDestroy(this) and returns its e0_2.a.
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
public class VungleMediationAdapterS extends VungleMediationAdapter {

  public VungleMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.VungleCustom;
  }

  /**
   * Qualified super keeps the call on the parent class. Calling onDestroy() here would loop back
   * through the supplier.
   */
  private e0_2 superOnDestroy() {
    VungleMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(VungleMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  @Override
  public void onDestroy() {
    // The target is this and the kind is 0. Any other kind would make SwitchSupplier cast this to
    // LoaderSetup or DalvaVelAdaptersLoaderImpl and throw.
    ThreadUtils.runOnMainThread(new SwitchSupplier(this, 0));
  }

  @Override
  public void loadAdViewAd(
      MaxAdapterResponseParameters parameters,
      MaxAdFormat adFormat,
      Activity activity,
      MaxAdViewAdapterListener listener
  ) {
    ThreadUtils.runOnMainThread(() -> {
      VungleMediationAdapterS.super.loadAdViewAd(parameters, adFormat, activity, listener);
      return e0_2.a;
    });
  }
}
