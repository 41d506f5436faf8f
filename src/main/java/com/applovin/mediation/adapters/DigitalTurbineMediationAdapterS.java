/*
 * Adapter variant that replaces the parent's adNetwork value and passes a g built from this and 1
 * to ThreadUtils.runOnMainThread on destroy.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.room.g;

import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import lv.e0_2;

import ads.max.adapter.ThreadUtils;

@Keep
public class DigitalTurbineMediationAdapterS extends InneractiveMediationAdapter {

  public DigitalTurbineMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    // Assigned after super(appLovinSdk) returns, so any code the parent constructor runs still
    // sees the earlier adNetwork value.
    adNetwork = AdNetwork.InneractiveCustom;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(DigitalTurbineMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  private e0_2 superOnDestroy() {
    DigitalTurbineMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  @Override
  public void onDestroy() {
    ThreadUtils.runOnMainThread(new g(this, 1));
  }
}
