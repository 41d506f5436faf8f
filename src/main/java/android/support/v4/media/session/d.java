/*
 * Static helpers that forward to platform and library calls: reading two media format keys with
 * fallback defaults, registering inspector property names, creating a media session, saving a
 * coordinator layout's styleable attribute data, and adjusting a render node. Each method stands
 * alone and none keeps state.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.function.IntFunction;

public final class d {
    public static int n(MediaFormat mediaFormat) {
        // Falls back to -1 when the format has no "color-standard" key, while encoder-delay below
        // falls back to 0.
        return mediaFormat.getInteger("color-standard", -1);
    }

    public static int a(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int d(PropertyMapper propertyMapper, int propertyId,
            IntFunction intFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", propertyId, intFunction);
    }

    public static int c(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("contentInsetStart", propertyId);
    }

    public static int b(PropertyMapper propertyMapper) {
        // Unlike the other mappers, the id is fixed to the platform maxWidth attribute rather than
        // passed in.
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static MediaSession f(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static void l(CoordinatorLayout coordinatorLayout, Context context,
            int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // i is passed as the default style attribute and 0 as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i,
                0);
    }

    public static void g(RenderNode renderNode) {
        // Passing null for the paint leaves the forced layer with default paint settings.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void h(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }
}
