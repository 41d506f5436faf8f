// Stand-in for the Vungle SDK's privacy settings: it keeps the GDPR and CCPA status it is given.
package com.vungle.ads;

import android.util.Log;

public class VunglePrivacySettings {

    public static volatile Boolean gdprStatus;
    public static volatile String gdprMessageVersion;
    public static volatile Boolean ccpaStatus;

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        Log.i("Vungle", "setGDPRStatus " + optIn + " " + messageVersion);
        gdprStatus = optIn;
        gdprMessageVersion = messageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        Log.i("Vungle", "setCCPAStatus " + optIn);
        ccpaStatus = optIn;
    }
}
