/*
 * Holds no data and uses action to pick one call on the received object: report a
 * JS_ON_BEFORE_UNLOAD_DIALOG violation, reset and destroy a WebView through WebViewHelperUtil,
 * pass Whatever.INSTANCE to another Consumer, signal an ad error to a VAST player listener, or
 * register the web view layer into a DiRegistry.
 */
package com.smaato.sdk.richmedia.widget;

import android.webkit.WebView;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class WebViewConsumer implements Consumer {
    public final int action;

    public WebViewConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // This violation carries an empty detail, unlike ViolationConsumer, which passes
                // its captured string.
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 1:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            case 2:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 3:
                ((VastVideoPlayer.EventListener) obj).onAdError();
                return;
            // Every action from 4 up takes this branch and expects a DiRegistry.
            default:
                DiWebViewLayer.register((DiRegistry) obj);
                return;
        }
    }
}
