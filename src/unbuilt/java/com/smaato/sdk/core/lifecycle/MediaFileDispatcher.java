/*
 * Wraps a target and a kind so that each accept call performs one fixed action with the incoming
 * value. The actions are a lifecycle adapter step, an interstitial load callback, a custom-close
 * callback, a string hand-off, Companion or MediaFile builder setters, and parser error handling.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class MediaFileDispatcher implements Consumer {
    /**
     * 0 to 5 pick named cases; anything else calls WrapperParser with the captured list.
     */
    public final int kind;
    public final Object target;

    public MediaFileDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                LifecycleAdapter.b((LifecycleAdapter) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                ((EventListener) target).onAdLoaded((InterstitialAd) obj);
                return;
            case 2:
                ((RichMediaAdContentView.Callback) target).onUseCustomClose((Boolean) obj);
                return;
            // The roles are reversed: the incoming Consumer receives the captured string, so one
            // instance can feed the same string to many consumers.
            case 3:
                ((Consumer) obj).accept((String) target);
                return;
            case 4:
                ((Companion.Builder) target).setExpandedWidth((Float) obj);
                return;
            case 5:
                ((MediaFile.Builder) target).setDelivery((Delivery) obj);
                return;
            default:
                WrapperParser.i((List) target, (Exception) obj);
                return;
        }
    }
}
