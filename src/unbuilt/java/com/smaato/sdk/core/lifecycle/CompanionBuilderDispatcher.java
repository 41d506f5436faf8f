/*
 * Packs a kind and a captured object into a Consumer whose accept sends the incoming value to one
 * fixed action. The actions are lifecycle and listener-notification helpers, an MRAID call, a
 * browser holder step, and Companion or Icon builder setters. Instances hold nothing else and can
 * be invoked repeatedly.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Companion;

import dispatch.PairConsumer;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class CompanionBuilderDispatcher implements Consumer {
    /**
     * 0 to 5 select named cases; any other value sets the Icon width.
     */
    public final int kind;
    public final Object target;

    public CompanionBuilderDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AndroidXLifecycle.f((AndroidXLifecycle) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.g((EventListenerNotifications) target, (EventListener) obj);
                return;
            // Builds a new PairConsumer with kind 0 on every call, capturing the holder and the
            // string. It passes that consumer, together with holder.this$0.f, to
            // Objects.onNotNull.
            case 2:
                String str = (String) obj;
                a_2.a holder = (a_2.a) target;
                Objects.onNotNull(holder.this$0.f, new PairConsumer(0, holder, str));
                return;
            case 3:
                MraidInteractor.D((String) target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                MraidPresenterImpl.j((Boolean) target, (Consumer) obj);
                return;
            case 5:
                ((Companion.Builder) target).setAdSlotID((String) obj);
                return;
            // A null Float passes the cast and reaches setWidth as null.
            default:
                ((com.smaato.sdk.video.vast.model.Icon.Builder) target).setWidth((Float) obj);
                return;
        }
    }
}
