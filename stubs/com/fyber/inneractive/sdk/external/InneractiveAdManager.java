// Stand-in for the Fyber (Inneractive) SDK's entry point: it keeps the consent values and log level it is given.
package com.fyber.inneractive.sdk.external;

import android.util.Log;

public class InneractiveAdManager {

    public static volatile Boolean gdprConsent;
    public static volatile String gdprConsentString;
    public static volatile String usPrivacyString;
    public static volatile int logLevel = Log.ERROR;

    public static void setGdprConsent(boolean consent) {
        Log.i("Inneractive", "setGdprConsent " + consent);
        gdprConsent = consent;
    }

    public static void setGdprConsentString(String value) {
        Log.i("Inneractive", "setGdprConsentString " + value);
        gdprConsentString = value;
    }

    public static void setUSPrivacyString(String value) {
        Log.i("Inneractive", "setUSPrivacyString " + value);
        usPrivacyString = value;
    }

    public static void setLogLevel(int level) {
        Log.i("Inneractive", "setLogLevel " + level);
        logLevel = level;
    }
}
