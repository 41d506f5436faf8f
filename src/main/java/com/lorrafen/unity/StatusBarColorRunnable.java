/*
 * Sets the current activity's status bar back to UnityUtils.savedStatusBarColor.
 */
package com.lorrafen.unity;

public final class StatusBarColorRunnable implements Runnable {
    @Override
    public final void run() {
        UnityUtils.currentActivity.getWindow().setStatusBarColor(UnityUtils.savedStatusBarColor);
    }
}
