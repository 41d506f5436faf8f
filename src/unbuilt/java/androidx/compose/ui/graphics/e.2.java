package androidx.compose.ui.graphics;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class e {
    /**
     * Asks the decoder to convert decoded pixels to colorSpace (API 26).
     */
    public static void g(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
