/*
 * A Runnable whose kind, fixed at construction, picks its action. Kind 0, the only one known, sets
 * the current activity's navigation bar back to UnityUtils.savedNavBarColor.
 */
package com.lorrafen.unity;

public final class TaggedUiRunnable implements Runnable {

    public final int kind;

    public TaggedUiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            UnityUtils.currentActivity.getWindow().setNavigationBarColor(UnityUtils.savedNavBarColor);
        }
    }
}
