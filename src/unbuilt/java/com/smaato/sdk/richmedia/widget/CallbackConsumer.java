/*
 * Holds no data and maps action to one call on the object it receives: render-process-gone on a
 * web view callback, hide on an MRAID interactor callback, parse-error handling in
 * CompanionParser, or hiding the progress indicator on a VAST player view.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class CallbackConsumer implements Consumer {
    public final int action;

    public CallbackConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            case 2:
                CompanionParser.handleParseError((ParseError) obj);
                return;
            // Every value other than 0, 1 and 2 lands here, so the received object must be a
            // VastVideoAdPlayerView.
            default:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
        }
    }
}
