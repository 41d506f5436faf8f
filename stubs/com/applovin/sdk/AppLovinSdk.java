/*
 * Stand-in for the AppLovin MAX SDK's entry point (com.applovin.sdk.AppLovinSdk): one instance per
 * app, its settings, initialization (reported done on the main thread after a short delay) and the
 * mediation debugger, a plain screen.
 */
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxDebuggerActivity;

public class AppLovinSdk {

    public static final String TAG = "AppLovin";
    /** How long the stand-in takes to initialize and to load an ad. */
    public static final long DELAY_MS = 300;

    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Log.i(TAG, "getInstance");
        if (instance == null) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        Log.i(TAG, "initialize " + configuration);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            initialized = true;
            Log.i(TAG, "initialized");
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }, DELAY_MS);
    }

    public void showMediationDebugger() {
        Log.i(TAG, "showMediationDebugger");
        context.startActivity(new Intent(context, MaxDebuggerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
