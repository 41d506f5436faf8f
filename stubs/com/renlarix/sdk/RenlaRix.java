// Stand-in for the RenlaRix SDK's entry point: it keeps the privacy preferences it is given.
package com.renlarix.sdk;

import android.util.Log;

import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;

public class RenlaRix {

    public static volatile RenlaRixPrivacyPreferences privacyPreferences;

    public static void setPrivacyPreferences(RenlaRixPrivacyPreferences preferences) {
        Log.i("RenlaRix", "setPrivacyPreferences " + preferences);
        privacyPreferences = preferences;
    }
}
