/*
 * Checks RateUsHelper's two paths to the Play Store. The in-app review flow is launched from the
 * current activity. The store page opens in the store app when one handles market links, and
 * otherwise on the web. The review factory is shadowed so that a fake manager records which
 * activity launched the flow.
 */
package com.lorrafen.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.lorrafen.template.ColoringBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class RateUsHelperTest {

    /**
     * The real review client talks only to a Play Store signed by Google, which no test can
     * install: the factory hands out the library's own FakeReviewManager instead, noting launches.
     */
    @Implements(ReviewManagerFactory.class)
    public static class PlayStoreReviews {
        /**
         * Static so that the test can read it after the helper has obtained its manager through
         * the factory.
         */
        static Activity launchedFrom;

        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context) {
                @Override
                public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                    launchedFrom = activity;
                    return super.launchReviewFlow(activity, reviewInfo);
                }
            };
        }
    }

    @Test
    @Config(shadows = PlayStoreReviews.class, instrumentedPackages = "com.google.android.play.core.review")
    public void rateUsDialogLaunchesTheRequestedReviewFlow() {
        ColoringBookActivity activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
        RateUsHelper.ShowRateUsDialog();
        // Idling runs the posted steps of the review request, including the launch.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, PlayStoreReviews.launchedFrom);
    }

    @Test
    public void storePageOpensInTheStoreAppOrElseOnTheWeb() {
        ColoringBookActivity activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
        // With this setting, starting an activity that nothing resolves throws
        // ActivityNotFoundException, so only intents with a registered viewer succeed.
        shadowOf(activity.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.x";
        // Only a browser handles the web URL at first, so the helper falls back to it.
        addViewer(activity, web, "browser");
        RateUsHelper.OpenAppInPlayStore("com.x");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());

        // Once an app handles the market link, the helper opens that link instead of the web page.
        addViewer(activity, "market://details?id=com.x", "com.android.vending");
        RateUsHelper.OpenAppInPlayStore("com.x");
        assertEquals("market://details?id=com.x", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Registers an activity of the given package as the handler of ACTION_VIEW for that exact
     * link.
     */
    private static void addViewer(Activity activity, String link, String packageName) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = packageName;
        viewer.activityInfo.name = packageName + ".View";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
    }
}
