// Stand-in for the Ogury ads SDK's rewarded ad listener.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
