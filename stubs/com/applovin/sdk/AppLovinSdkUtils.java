// Stand-in for the AppLovin SDK's utilities: runs a task on the main thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdkUtils {

    public static void runOnUiThread(Runnable runnable) {
        Log.i(AppLovinSdk.TAG, "runOnUiThread");
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
