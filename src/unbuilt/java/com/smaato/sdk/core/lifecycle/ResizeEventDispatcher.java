/*
 * Dispatches each incoming value to an action fixed by kind. The actions are an AndroidX lifecycle
 * helper, a resize failure report, a rewarded listener notification helper, and setters on Ad,
 * Companion, Icon or UniversalAdId builders. Target and kind are set once in the constructor.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class ResizeEventDispatcher implements Consumer {
    /**
     * 0 to 5 pick named cases; anything else sets the UniversalAdId value.
     */
    public final int kind;
    public final Object target;

    public ResizeEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AndroidXLifecycle.a((AndroidXLifecycle) target, (Lifecycle.Observer) obj);
                return;
            // The incoming value is the listener here, and the captured string is what
            // onResizeFailed receives.
            case 1:
                ((com.smaato.sdk.richmedia.widget.ResizeManager.Listener) obj).onResizeFailed((String) target);
                return;
            case 2:
                RewardedAdEventListenerNotifications.d((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 3:
                ((com.smaato.sdk.video.vast.model.Ad.Builder) target).setId((String) obj);
                return;
            case 4:
                ((com.smaato.sdk.video.vast.model.Companion.Builder) target).setRenderingMode((String) obj);
                return;
            case 5:
                ((com.smaato.sdk.video.vast.model.Icon.Builder) target).setXPosition((String) obj);
                return;
            default:
                ((com.smaato.sdk.video.vast.model.UniversalAdId.Builder) target).setIdValue((String) obj);
                return;
        }
    }
}
