/*
 * Receives the outcome of a Zendesk request-updates query and reports it to Unity through the
 * owner's UnityMessageTarget. On error it sends "-1" to the target's game object and method. On
 * success it posts an s_2 runnable of kind 3 to the main looper, carrying the RequestUpdates and
 * the target.
 */
package com.lorrafen.unity;

import android.os.Handler;
import android.os.Looper;

import callbacks.ZendeskCallback;
import callbacks.ZendeskError;

import com.applovin.impl.adview.s_2;
import com.unity3d.player.UnityPlayer;

import zendesk.support.RequestUpdates;

public final class RequestUpdatesCallback extends ZendeskCallback {
    public final UnityUtils.RequestUpdatesListener owner;

    public RequestUpdatesCallback(UnityUtils.RequestUpdatesListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public final void onError(ZendeskError error) {
        error.getReason();
        UnityMessageTarget request = owner.val$a;
        // A fixed "-1" payload tells the Unity side the query failed.
        UnityPlayer.UnitySendMessage(request.gameObjectName, request.methodName, "-1");
    }

    @Override
    public final void onSuccess(Object obj) {
        RequestUpdates requestUpdates = (RequestUpdates)obj;
        // A new main-looper Handler is made on each success, so the runnable runs on the UI thread
        // whatever thread delivered the result.
        Handler imagef = new Handler(Looper.getMainLooper());
        imagef.post(new s_2(3, requestUpdates, owner.val$a));
    }
}
