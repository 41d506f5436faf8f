// Stand-in for the Ogury SDK's entry point: it keeps the privacy data it is given.
package com.ogury.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Ogury {

    public static final Map<String, Boolean> privacyData = new ConcurrentHashMap<>();

    public static void setPrivacyData(Context context, String key, boolean value) {
        Log.i("Ogury", "setPrivacyData " + key + "=" + value);
        privacyData.put(key, value);
    }
}
