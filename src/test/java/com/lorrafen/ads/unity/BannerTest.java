/*
 * Shows a MAX banner at the top with an offset of 20, then inspects the strip view that holds it
 * in the activity's content frame: top gravity, the offset as top margin, and the plugin's banner
 * height as its height. Hiding removes the banner, and once remove-ads is set, a new ShowBanner
 * adds nothing.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.lorrafen.host.AdsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void aBannerShowsInAStripAtTheTopAndHides() throws Exception {
        Activity activity = AdsHost.start();
        AdsPlugin.ShowBanner("main", "top", 20);
        // The banner appears asynchronously, so its presence and visibility are polled.
        AdsHost.await("banner shown", () -> banner(activity) != null && banner(activity).getVisibility() == View.VISIBLE);

        FrameLayout.LayoutParams strip = (FrameLayout.LayoutParams) ((View) banner(activity).getParent()).getLayoutParams();
        // The vertical gravity mask drops any horizontal gravity before the comparison.
        assertEquals(Gravity.TOP, strip.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(20, strip.topMargin);
        assertEquals(AdsPlugin.GetBannerHeight(), strip.height);
        assertEquals(50, AdsPlugin.GetBannerHeight(300));

        AdsPlugin.HideBanner();
        // HideBanner removes the view rather than only hiding it, since the search finds nothing.
        assertNull(banner(activity));
        AdsPlugin.SetRemoveAdsPurchased(true);
        AdsPlugin.ShowBanner("main", "bottom");
        // Checked at once: with remove-ads set, no strip is added.
        assertNull(banner(activity));
    }

    /**
     * Scans only the content frame's direct children for a ViewGroup whose first child is a
     * MaxAdView and returns that view, or null; a banner nested deeper or at another index isn't
     * found.
     */
    private static MaxAdView banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                    && ((ViewGroup) child).getChildAt(0) instanceof MaxAdView) {
                return (MaxAdView) ((ViewGroup) child).getChildAt(0);
            }
        }
        return null;
    }
}
