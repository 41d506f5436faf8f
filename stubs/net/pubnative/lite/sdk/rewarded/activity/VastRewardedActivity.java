// Stand-in for an internal of the Pubnative (Verve) ads SDK; plain, it does nothing.
package net.pubnative.lite.sdk.rewarded.activity;

public class VastRewardedActivity {

    public static void d(VastRewardedActivity target) {
    }
}
