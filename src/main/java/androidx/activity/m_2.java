/*
 * Static helpers that forward to the platform text layout and back-navigation APIs without adding
 * any logic of their own.
 */
package androidx.activity;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

public final class m_2 {
    public static BoringLayout a(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAdd, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Every argument passes through unchanged and in the same order; the last flag selects
        // fallback line spacing.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMultiplier, spacingAdd, metrics, includePadding, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static void c(OnBackInvokedDispatcher onBackInvokedDispatcher, io.bidmachine.rendering.ad.fullscreen.b_2 callback) {
        // Registers the callback at priority 0 on the given dispatcher. Nothing here unregisters
        // it.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
