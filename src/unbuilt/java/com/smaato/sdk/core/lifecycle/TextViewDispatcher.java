/*
 * Maps a fixed kind to one action that combines the captured target with each incoming value. The
 * actions are lifecycle adapter and activity helpers, an interstitial listener notification,
 * parser error handling, and setters on Companion, VastBeacon and Wrapper builders. The captured
 * pair is set once and reused on every call.
 */
package com.smaato.sdk.core.lifecycle;

import android.widget.TextView;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.IconParser;

import java.util.List;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class TextViewDispatcher implements Consumer {
    /**
     * 0 to 5 select named cases; any other value sets blocked ad categories on the Wrapper
     * builder.
     */
    public final int kind;
    public final Object target;

    public TextViewDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                LifecycleAdapter.c((LifecycleAdapter) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                // The captured Long and the incoming TextView are forwarded to the activity's
                // static helper f.
                InterstitialAdActivity.f((Long) target, (TextView) obj);
                return;
            case 2:
                EventListenerNotifications.n((EventListenerNotifications) target, (EventListener) obj);
                return;
            case 3:
                ((com.smaato.sdk.video.vast.model.Companion.Builder) target).setAssetHeight((Float) obj);
                return;
            case 4:
                IconParser.g((List) target, (Exception) obj);
                return;
            case 5:
                ((VastBeacon.Builder) target).setUri((String) obj);
                return;
            default:
                ((com.smaato.sdk.video.vast.model.Wrapper.Builder) target).setBlockedAdCategories((String) obj);
                return;
        }
    }
}
