// Stand-in for an internal of the Smaato ads SDK; plain, it does nothing.
package com.smaato.sdk.rewarded.view;

public class RewardedAdDelegate {

    public static void l(RewardedAdDelegate target) {
    }
}
