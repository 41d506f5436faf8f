/*
 * Carries one string whose destination depends on action: 0 reports an AUTO_REDIRECT ad violation
 * to a RichMediaWebView callback with the string as detail, and any other value hands the string
 * and a VastElementPresenter to VastElementView.notifyPresenter.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ViolationConsumer implements Consumer {
    public final int action;
    public final String value;

    public ViolationConsumer(String str, int action) {
        this.action = action;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                callback.onAdViolation("AUTO_REDIRECT", this.value);
                return;
            default:
                VastElementView.notifyPresenter(this.value, (VastElementPresenter) obj);
                return;
        }
    }
}
