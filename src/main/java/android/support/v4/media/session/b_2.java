/*
 * Static helpers that forward to platform APIs. One registers orientation as an int enum whose
 * value names come from the IntFunction; the other sets a RenderNode's pivot Y.
 */
package android.support.v4.media.session;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class b_2 {
    public static int b(PropertyMapper mapper, IntFunction intFunction) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static void g(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }
}
