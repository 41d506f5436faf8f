/*
 * Holds no data and selects by action what to do with the received object: report an error to a
 * RichMediaWebView callback, register the browser layer into a DiRegistry, or hide a VAST player's
 * progress indicator.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ErrorConsumer implements Consumer {
    public final int action;

    public ErrorConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 1:
                DiBrowserLayer.register((DiRegistry) obj);
                return;
            case 2:
                ParseError error = (ParseError) obj;
                return;
            // Every action value other than 0, 1 and 2 takes this branch and expects a
            // VastVideoAdPlayerView.
            default:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
        }
    }
}
