/*
 * Delivers a captured URL to one of two receivers chosen by action: 0 calls onUrlClicked on a
 * RichMediaWebView callback, and any other value passes the URL and a WebViewClientCallback to
 * BaseWebViewClient.notifyCallback.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class UrlConsumer implements Consumer {
    public final int action;
    public final String url;

    public UrlConsumer(String str, int action) {
        this.action = action;
        this.url = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((RichMediaWebView.Callback) obj).onUrlClicked(this.url);
                return;
            default:
                BaseWebViewClient.notifyCallback(this.url, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
        }
    }
}
