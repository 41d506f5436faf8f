/*
 * Static wrappers around platform calls: two register inspector property names against
 * caller-given ids, one wraps a region map in a touch-delegate descriptor, and one reads a media
 * format's rotation.
 */
package android.support.v4.media.session;

import android.media.MediaFormat;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class b {
    public static int d(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("autoSizeMinTextSize", propertyId);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo f(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static int m(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("contentInsetLeft", propertyId);
    }

    public static int b(MediaFormat mediaFormat) {
        // A format without a "rotation-degrees" key yields 0 instead of throwing.
        return mediaFormat.getInteger("rotation-degrees", 0);
    }
}
