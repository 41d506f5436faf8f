/*
 * Adapter variant that relabels its ad network and defers destruction. DispatchCallable with kind
 * 0 calls callSuperOnDestroy, which runs the parent's onDestroy.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import lv.e0_2;

import ads.max.adapter.ThreadUtils;

@Keep
public class SmaatoMediationAdapterS extends SmaatoMediationAdapter {

  public SmaatoMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.SmaatoCustom;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(SmaatoMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  private e0_2 superOnDestroy() {
    SmaatoMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  @Override
  public void onDestroy() {
    // Kind 0 selects the case in DispatchCallable.invoke that casts the target back to
    // SmaatoMediationAdapterS and runs the parent's destroy.
    ThreadUtils.runOnMainThread(new DispatchCallable(this, 0));
  }
}
