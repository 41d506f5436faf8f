// Stand-in for the AppLovin SDK's privacy settings: it keeps the consent it is given.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {

    private static volatile Boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        Log.i(AppLovinSdk.TAG, "setHasUserConsent " + consent);
        hasUserConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent != null && hasUserConsent;
    }
}
