/*
 * Static helpers that each wrap one platform constructor or call. They return a new RenderNode,
 * performance point, media session or touch delegate info, register an inspectable attribute by
 * name, or clear a notification delegate.
 */
package android.support.v4.media.session;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class d_2 {
    public static int b(PropertyMapper propertyMapper, int attr) {
        return propertyMapper.mapObject("divider", attr);
    }

    public static RenderNode d() {
        // Every call returns a new node with the fixed debug name Compose; nothing is cached or
        // shared between calls.
        return new RenderNode("Compose");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint e(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaSession f(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo g(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void h(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier on this manager instead of setting a new
        // one.
        notificationManager.setNotificationDelegate(null);
    }

    public static int j(PropertyMapper propertyMapper, int attr) {
        return propertyMapper.mapObject("logoDescription", attr);
    }
}
