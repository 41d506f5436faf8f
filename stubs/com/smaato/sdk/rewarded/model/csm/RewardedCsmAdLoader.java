// Stand-in for an internal of the Smaato ads SDK; plain, loading does nothing.
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmAdLoader {

    public void loadAd() {
    }
}
