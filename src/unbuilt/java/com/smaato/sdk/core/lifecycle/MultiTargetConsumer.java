/*
 * A single Consumer class that stands in for many small callbacks. The constructor captures a
 * target object and an integer kind. Each accept call casts both the captured target and the
 * argument to the types that kind expects, then hands them to one static helper or builder setter.
 * The kind and the target must be chosen together, because a mismatch only shows up as a
 * ClassCastException when accept runs.
 */
package com.smaato.sdk.core.lifecycle;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import java.util.ArrayList;
import java.util.List;

public final class MultiTargetConsumer implements Consumer {
    // selects which action accept() performs on the captured target
    public final int kind;
    public final Object target;

    /**
     * The parameters are stored in reverse order: obj becomes target and i becomes kind. Neither
     * value is checked here.
     */
    public MultiTargetConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LifecycleAdapter.notifyObserver((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.notifyEventListener((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 2:
                MraidJsProperties.reportError((MraidException) this.target, (ErrorListener) obj);
                return;
            case 3:
                MraidInteractor.reportAppOrientation((MraidAppOrientation) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                RichMediaHtmlUtils.appendFlag((StringBuilder) this.target, (Boolean) obj);
                return;
            case 5:
                // Kinds 5 and 7 both collect parser errors, but kind 5 needs an ArrayList target
                // while kind 7 accepts any List.
                IconParser.collectError((ArrayList) this.target, (Exception) obj);
                return;
            case 6:
                ((MediaFile.Builder) this.target).setUrl((String) obj);
                return;
            case 7:
                WrapperParser.collectError((List) this.target, (Exception) obj);
                return;
            default:
                // Kind 8 and every other unmatched value, including negative ones, land here and
                // treat the target as a SurfaceHolder.
                VastSurfaceHolder.OnSurfaceDestroyedListener onSurfaceDestroyedListener = (VastSurfaceHolder.OnSurfaceDestroyedListener) obj;
                Surface surface = ((SurfaceHolder) this.target).getSurface();
                // The listener is only notified when the holder currently has a surface; a null
                // surface is ignored without notifying anyone.
                if (surface != null) {
                    onSurfaceDestroyedListener.onSurfaceDestroyed(surface);
                    return;
                }
                return;
        }
    }
}
