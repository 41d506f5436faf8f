/*
 * Writes the fixed cutout mode 3 into the given window layout params.
 */
package androidx.activity;

import android.view.WindowManager;

public final class s_2 {
    public static void b(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
