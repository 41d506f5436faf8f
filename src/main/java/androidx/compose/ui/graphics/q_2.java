/*
 * Sets font variation settings on a paint. It also has an empty helper.
 */
package androidx.compose.ui.graphics;

public final class q_2 {

    /**
     * Does nothing.
     */
    public static void c() {
    }

    public static void e(android.graphics.Paint paint, String settings) {
        // The boolean result, which tells whether the settings were applied, is discarded.
        paint.setFontVariationSettings(settings);
    }
}
