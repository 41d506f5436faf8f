/*
 * Static helpers that forward to platform APIs. Two register an inspectable view attribute with a
 * PropertyMapper and return the mapper's id for it; one sets a RenderNode's elevation.
 */
package android.support.v4.media.session;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class a_2 {
    public static int b(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int c(PropertyMapper mapper, int attr) {
        return mapper.mapInt("contentInsetStartWithNavigation", attr);
    }

    public static void g(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }
}
