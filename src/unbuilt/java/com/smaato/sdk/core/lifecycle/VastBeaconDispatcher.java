/*
 * Holds a target and a kind, and on each accept sends the incoming value to one action fixed by
 * kind. The actions are a lifecycle adapter helper, a rewarded listener notification helper, and
 * setters on Ad, Companion, MediaFile or VastBeacon builders.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class VastBeaconDispatcher implements Consumer {
    /**
     * 0 to 4 pick named cases; any other value sets the VastBeacon id.
     */
    public final int kind;
    public final Object target;

    public VastBeaconDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                LifecycleAdapter.f((LifecycleAdapter) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                RewardedAdEventListenerNotifications.a((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 2:
                ((com.smaato.sdk.video.vast.model.Ad.Builder) target).setAdType((String) obj);
                return;
            // The asset width must arrive as a Float; an Integer obj throws ClassCastException
            // rather than being converted.
            case 3:
                ((com.smaato.sdk.video.vast.model.Companion.Builder) target).setAssetWidth((Float) obj);
                return;
            case 4:
                ((MediaFile.Builder) target).setMediaType((String) obj);
                return;
            default:
                ((VastBeacon.Builder) target).setId((String) obj);
                return;
        }
    }
}
