/*
 * Checks that a rewarded placement can't be shown before EnableRewarded and that it loads
 * afterwards. With remove-ads purchased it still shows, rewards the user on close and leaves the
 * placement uncached. The observer sees displayed, rewarded and hidden, in that order.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrafen.ads.Ads;
import com.lorrafen.host.AdsHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    @Test
    public void aRewardedAdRewardsTheUserWhenClosed() throws Exception {
        AdsHost.start();
        // Nothing is enabled or cached yet, so the show returns false.
        assertFalse(AdsPlugin.ShowRewarded("bonus"));
        AdsPlugin.EnableRewarded();
        List<String> events = new ArrayList<>();
        Ads.getInstance().asRewardedObservable().subscribe(event -> events.add(event.toString()));
        AdsHost.await("rewarded cached", () -> AdsPlugin.IsRewardedCached("bonus"));

        // The removal of ads leaves rewarded ads.
        AdsPlugin.SetRemoveAdsPurchased(true);
        assertTrue(AdsPlugin.ShowRewarded("bonus"));
        Activity ad = AdsHost.launchStarted();
        AdsHost.click(ad, "Close");
        // The reward arrives between displayed and hidden, though only Close was clicked.
        assertEquals(List.of("rewarded displayed bonus", "rewarded rewarded bonus", "rewarded hidden bonus"), events);
        // Right after the close, the shown ad is gone from the placement's cache.
        assertFalse(AdsPlugin.IsRewardedCached("bonus"));
    }
}
