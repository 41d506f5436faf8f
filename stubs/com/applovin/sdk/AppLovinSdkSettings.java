// Stand-in for the AppLovin SDK's settings: it keeps the creative debugger flag and extra parameters.
package com.applovin.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {

    /**
     * Starts false in this stub, whereas the AppLovin SDK enables its creative debugger by
     * default.
     */
    private boolean creativeDebuggerEnabled;
    private final Map<String, String> extraParameters = new HashMap<>();

    public boolean isCreativeDebuggerEnabled() {
        return creativeDebuggerEnabled;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        Log.i(AppLovinSdk.TAG, "setCreativeDebuggerEnabled " + enabled);
        creativeDebuggerEnabled = enabled;
    }

    public void setExtraParameter(String key, String value) {
        Log.i(AppLovinSdk.TAG, "setExtraParameter " + key + "=" + value);
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
