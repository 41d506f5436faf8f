/*
 * Holds one string and routes it by action: a reason to a ResizeManager listener's onResizeFailed,
 * the string with a BiConsumer to MraidJsMethods.invokeMethod, the raw string to another Consumer,
 * or a message wrapped in VastElementLoadingException for a presenter to log.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class StringConsumer implements Consumer {
    public final int action;
    public final String value;

    public StringConsumer(String str, int action) {
        this.action = action;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((ResizeManager.Listener) obj).onResizeFailed(this.value);
                return;
            case 1:
                MraidJsMethods.invokeMethod(this.value, (BiConsumer) obj);
                return;
            case 2:
                ((Consumer) obj).accept(this.value);
                return;
            // Every action above 2 lands here and expects a VastElementPresenter.
            default:
                ((VastElementPresenter) obj).logError(new VastElementLoadingException(this.value));
                return;
        }
    }
}
