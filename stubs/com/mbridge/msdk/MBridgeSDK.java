// Stand-in for the Mintegral SDK: it keeps the consent status and do-not-track flag it is given.
package com.mbridge.msdk;

import android.content.Context;
import android.util.Log;

public class MBridgeSDK {

    public volatile Context consentStatusContext;
    public volatile Boolean doNotTrack;

    public void setConsentStatus(Context context) {
        Log.i("Mintegral", "setConsentStatus");
        consentStatusContext = context;
    }

    public void setDoNotTrackStatus(boolean value) {
        Log.i("Mintegral", "setDoNotTrackStatus " + value);
        doNotTrack = value;
    }
}
