/*
 * Static helpers that forward to platform APIs for inspector attribute mapping, blend color
 * filters, render node clipping and window status bar contrast, adding no logic.
 */
package androidx.activity;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.Window;
import android.view.inspector.PropertyMapper;

public final class p_2 {
    public static int a(PropertyMapper propertyMapper, int attr) {
        return propertyMapper.mapInt("autoSizeStepGranularity", attr);
    }

    public static BlendModeColorFilter d(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void e(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void g(Window window) {
        // Always passes false, so the system does not enforce contrast behind this window's status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static int i(PropertyMapper propertyMapper, int attr) {
        return propertyMapper.mapObject("trackTintMode", attr);
    }
}
