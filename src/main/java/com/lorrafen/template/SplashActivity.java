/*
 * Splash screen built on the ads consent activity. It forwards resume and new-intent events to
 * WrapperAndroid, starts ColoringBookActivity from launchMainActivity, and passes VIEW deep links
 * on to Unity.
 */
package com.lorrafen.template;

import android.content.Intent;

import com.lorrafen.ads.consent.AdsSplashConsentActivity;
import com.lorrafen.unity.UnityUtils;
import com.lorrafen.wrappers.WrapperAndroid;
import com.unity3d.player.UnityPlayer;

public class SplashActivity extends AdsSplashConsentActivity {

    @Override
    public final void onNewIntent(Intent intent) {
        WrapperAndroid.OnNewIntent(this, intent);
        super.onNewIntent(intent);

        handleDeepLinkIntent(intent);

        if (!Intent.ACTION_BUG_REPORT.equals(intent.getAction())) {
            Intent.ACTION_GET_CONTENT.equals(intent.getAction());
        }
    }

    @Override
    public final void onResume() {
        WrapperAndroid.OnResume(this);
        super.onResume();

        // The launching intent is checked on every resume, so a deep link that arrived with the
        // launch is still handled.
        handleDeepLinkIntent(getIntent());

        Intent currentIntent = getIntent();
        if (!Intent.ACTION_BUG_REPORT.equals(currentIntent.getAction())) {
            Intent.ACTION_GET_CONTENT.equals(currentIntent.getAction());
        }
    }

    @Override
    public final void launchMainActivity() { startActivity(new Intent(this, ColoringBookActivity.class)); }

    /**
     * Acts only on ACTION_VIEW intents with a non-null data string. It stores the link in
     * UnityUtils.deepLink, then sends OnDeeplinkActivated with an empty argument to the
     * ProjectContext object.
     */
    public static void handleDeepLinkIntent(final Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String linkData = intent.getDataString();
            if (linkData != null) {
                UnityUtils.deepLink = linkData;
                UnityPlayer.UnitySendMessage("ProjectContext", "OnDeeplinkActivated", "");
                // Clearing the data makes a later resume with the same intent skip the link
                // instead of sending it twice.
                intent.setData(null);
            }
        }
    }
}
