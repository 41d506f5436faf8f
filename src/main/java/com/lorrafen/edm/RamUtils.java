/*
 * Reports device memory as an available/total pair in whole megabytes. It reaches the
 * ActivityManager system service through the Unity player's current activity.
 */
package com.lorrafen.edm;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.compose.animation.d;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

@Keep
public final class RamUtils {

    @Keep
    public static String getRamUsage() {
        // Relies on UnityPlayer.currentActivity being set, because a null activity throws
        // NullPointerException here.
        final Context context = UnityPlayer.currentActivity.getApplicationContext();
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        return d.d(toMB(memoryInfo.availMem), "/", toMB(memoryInfo.totalMem));
    }

    private static String toMB(final long value) {
        // Divides bytes by 1024 × 1024 and rounds to no decimals, so 3221225472 bytes gives
        // "3072". Locale.US keeps the digits plain whatever the device locale is.
        return String.format(Locale.US, "%.0f", value / 1048576.0);
    }
}
