/*
 * Adapter variant that sets its own ad network label after the parent constructor runs. Its
 * destroy step goes to ThreadUtils.runOnMainThread instead of running in the caller.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.room.f;

import com.applovin.sdk.AppLovinSdk;
import com.lorrafen.ads.AdNetwork;

import lv.e0_2;

import ads.max.adapter.ThreadUtils;

@Keep
public class ByteDanceMediationAdapterS extends ByteDanceMediationAdapter {

  public ByteDanceMediationAdapterS(AppLovinSdk appLovinSdk) {
    super(appLovinSdk);
    adNetwork = AdNetwork.TikTokCustom;
  }

  /**
   * Uses a qualified super call, because calling onDestroy() here would reach the override again,
   * not the parent.
   */
  private e0_2 superOnDestroy() {
    ByteDanceMediationAdapterS.super.onDestroy();
    return e0_2.a;
  }

  // Entry point for the deferred onDestroy callback.
  public static e0_2 callSuperOnDestroy(ByteDanceMediationAdapterS adapter) {
    return adapter.superOnDestroy();
  }

  @Override
  public void onDestroy() {
    ThreadUtils.runOnMainThread(new f(this, 1));
  }
}
