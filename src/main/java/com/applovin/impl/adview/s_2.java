/*
 * A Runnable that carries two values; kind 3 sends the number of updates to the support requests
 * (first, a RequestUpdates) to the game object and method of the UnityMessageTarget in second.
 */
package com.applovin.impl.adview;

import com.lorrafen.unity.UnityMessageTarget;
import com.unity3d.player.UnityPlayer;

import zendesk.support.RequestUpdates;

public final class s_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public s_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            RequestUpdates updates = (RequestUpdates) first;
            UnityMessageTarget target = (UnityMessageTarget) second;
            UnityPlayer.UnitySendMessage(target.gameObjectName, target.methodName, Integer.toString(updates.totalUpdates()));
        }
    }
}
