/*
 * Bundles eleven small callbacks into one Consumer type, where the kind fixed at construction
 * picks the action applied to the captured target and the incoming value. The branches cover
 * lifecycle and activity helpers, listener and MRAID error reporting, HTML building and parse
 * error collection. They also cover VAST builder setters, surface readiness reporting and banner
 * DI registration. Each instance repeats its one action on every call.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import java.util.ArrayList;

/** Consumer that runs one of several actions, chosen by {@code kind}, on the captured {@code target}. */
public final class RichMediaDispatcher implements Consumer {
    /**
     * 0 to 9 select named cases; any other value, such as 10 or -1, runs the banner DI
     * registration.
     */
    public final int kind;
    public final Object target;

    public RichMediaDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                LifecycleAdapter.d((LifecycleAdapter) target, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialAdActivity.g((Boolean) target, (TextView) obj);
                return;
            case 2:
                ((EventListener) target).onAdOpened((InterstitialAd) obj);
                return;
            case 3:
                MraidJsProperties.c((MraidException) target, (ErrorListener) obj);
                return;
            case 4:
                ((Consumer) obj).accept((String) target);
                return;
            // The incoming string comes first and the captured StringBuilder second, so repeated
            // calls all reach the same StringBuilder held by the caller.
            case 5:
                RichMediaHtmlUtils.c((String) obj, (StringBuilder) target);
                return;
            case 6:
                AdParser.d((ArrayList) target, (Exception) obj);
                return;
            case 7:
                ((Companion.Builder) target).setExpandedHeight((Float) obj);
                return;
            case 8:
                ((VastTree.Builder) target).setVersion((String) obj);
                return;
            // Reads the surface from the captured holder at call time rather than at construction,
            // so the same instance reflects whether a surface exists at that moment.
            case 9:
                VastSurfaceHolder.OnSurfaceAvailableListener listener = (VastSurfaceHolder.OnSurfaceAvailableListener) obj;
                SurfaceHolder surfaceHolder = (SurfaceHolder) target;
                Surface surface = surfaceHolder.getSurface();
                // only report a surface that already exists
                if (surface != null) {
                    // Width and height come from the frame rectangle, so a frame from (0,0) to
                    // (1080,1920) reports 1080 by 1920.
                    Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
                    listener.onSurfaceAvailable(surface, surfaceFrame.width(), surfaceFrame.height());
                }
                return;
            default:
                BannerModuleInterface.b((BannerModuleInterface) target, (DiRegistry) obj);
                return;
        }
    }
}
