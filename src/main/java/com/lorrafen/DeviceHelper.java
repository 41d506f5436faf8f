/*
 * Bridges Unity calls to the status bar of the current Unity activity. Each public method reads
 * UnityPlayer.currentActivity on the caller's thread and posts the matching private apply step
 * through runOnUiThread, because window and view changes must run on the UI thread. getNativeScale
 * only reads resources, so it returns directly without posting.
 */
package com.lorrafen;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class DeviceHelper {
    private static void applyHideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Turns the light-status-bar bit on while keeping every other system UI flag, and makes the
     * bar transparent so the content colour shows through.
     */
    private static void applySetLightStatusBar(Activity activity) {
        View decorView = activity.findViewById(android.R.id.content).getRootView();
        int flags = decorView.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Mirror of applySetLightStatusBar: the inverted mask clears only the light-status-bar bit and
     * leaves all other system UI flags as they were.
     */
    private static void applyClearLightStatusBar(Activity activity) {
        View decorView = activity.findViewById(android.R.id.content).getRootView();
        int flags = decorView.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private static void applyShowStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Returns the display density factor, the ratio of screen dpi to 160; for example, a 480 dpi
     * screen gives 3.0, so 10 dp is 30 px.
     */
    public static float getNativeScale() {
        Activity activity = UnityPlayer.currentActivity;
        float scale = activity.getResources().getDisplayMetrics().density;
        return scale;
    }

    public static void hideStatusBar() {
        Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> applyHideStatusBar(activity));
    }

    public static void setLightStatusBar() {
        Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> applySetLightStatusBar(activity));
    }

    public static void clearLightStatusBar() {
        Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> applyClearLightStatusBar(activity));
    }

    public static void showStatusBar() {
        Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> applyShowStatusBar(activity));
    }
}
