/*
 * Runs one of three actions when given a value, picked by an int fixed at construction, with two
 * stored objects supplying the rest of each call's arguments. Cases 0 and 1 pass both stored
 * objects and the value to static helpers on the banner view model and the rich media view. Every
 * other number treats the value as a browser callback and hands it the stored request and response
 * as an HTTP error.
 */
package com.smaato.sdk.banner.viewmodel;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class BiArgConsumer implements Consumer {
    /**
     * The expected type depends on the case number, so a mismatch shows up only as a
     * ClassCastException inside accept, not at construction.
     */
    public final Object target;
    public final int getDispatchCase;
    public final Object param;

    public BiArgConsumer(int i, Object obj, Object obj2) {
        this.getDispatchCase = i;
        this.target = obj;
        this.param = obj2;
    }

    @Override
    public final void accept(Object obj) {
        // Any number other than 0 or 1, negative ones included, reaches the default branch.
        switch (this.getDispatchCase) {
            case 0:
                BannerViewModel.deliverFlag((BannerViewModel) this.target, (Consumer) this.param, (Boolean) obj);
                return;
            case 1:
                Whatever whatever = (Whatever) obj;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) this.target;
                RichMediaAdContentView.Callback callback = (RichMediaAdContentView.Callback) this.param;
                RichMediaAdContentView.notifyCallback(richMediaAdContentView, callback, whatever);
                return;
            // Here the roles flip: the accepted value is the receiver and the two stored objects
            // become its arguments.
            default:
                ((BrowserModel.Callback) obj).onHttpError((WebResourceRequest) this.target, (WebResourceResponse) this.param);
                return;
        }
    }
}
