// Stand-in for the Pangle SDK's static config: it keeps the GDPR consent and do-not-sell values it is given.
package com.bytedance.sdk.openadsdk.api.init;

import android.util.Log;

public class PAGConfig {

    public static volatile Integer gdprConsent;
    public static volatile Integer doNotSell;

    public static void setGDPRConsent(int consent) {
        Log.i("Pangle", "setGDPRConsent " + consent);
        gdprConsent = consent;
    }

    public static void setDoNotSell(int value) {
        Log.i("Pangle", "setDoNotSell " + value);
        doNotSell = value;
    }
}
