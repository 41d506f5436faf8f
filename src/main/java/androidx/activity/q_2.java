/*
 * Static helpers that register inspectable text attributes with a PropertyMapper or shift a
 * RenderNode sideways.
 */
package androidx.activity;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class q_2 {
    public static int a(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int b(PropertyMapper propertyMapper, int attr, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", attr, intFunction);
    }

    public static void e() {
    }

    public static void h(RenderNode renderNode, int offset) {
        // Shifts both the left and right edges by offset, so the width stays the same; a negative
        // offset moves the node left.
        renderNode.offsetLeftAndRight(offset);
    }
}
