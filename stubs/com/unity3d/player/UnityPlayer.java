/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer). The engine is not
 * rebuilt: this view holds the current activity and receives UnitySendMessage calls, which it
 * prints and keeps in order, so that a host (the README's start example, or a test) can see every
 * message the app sends to Unity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    /** Every message sent to Unity, in order, as {gameObject, method, text}. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    public static void UnitySendMessage(String gameObject, String method, String text) {
        synchronized (sentMessages) {
            sentMessages.add(new String[]{gameObject, method, text});
        }
        System.out.println("UnitySendMessage(" + gameObject + ", " + method + ", " + text + ")");
    }
}
