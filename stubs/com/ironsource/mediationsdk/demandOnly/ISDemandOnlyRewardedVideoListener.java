// Stand-in for the IronSource SDK demand-only rewarded listener; plain.
package com.ironsource.mediationsdk.demandOnly;

public interface ISDemandOnlyRewardedVideoListener {
}
