/*
 * Creates bitmaps with a color space and typeface builders from files.
 */
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.File;

public final class m_2 {

    public static Bitmap b(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // No DisplayMetrics is passed, so the bitmap gets no density from a display.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static Typeface.Builder c(File file) {
        // The file is read only when the builder is built, not here.
        return new Typeface.Builder(file);
    }
}
