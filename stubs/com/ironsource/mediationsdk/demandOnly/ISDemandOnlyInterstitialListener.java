// Stand-in for the IronSource SDK demand-only interstitial listener; plain.
package com.ironsource.mediationsdk.demandOnly;

public interface ISDemandOnlyInterstitialListener {
}
