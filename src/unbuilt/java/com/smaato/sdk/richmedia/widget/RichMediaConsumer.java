/*
 * Dispatches on action. 0 fires a close click on a listener, 1 ends a browser session by handing
 * the current URL to the URL handler and closing the browser view, and any other value asks an
 * MRAID interactor callback to collapse.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RichMediaConsumer implements Consumer {
    public final int action;

    public RichMediaConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 1:
                BrowserController controller = (BrowserController) obj;
                // Without a browser view, the branch does nothing and the model is not read.
                if (controller.browserView != null) {
                    BrowserModel model = controller.browserModel;
                    // A null URL is logged as an internal error, and the check below then skips
                    // both the URL handling and the close.
                    if (model.currentUrl == null) {
                        model.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                    }
                    String url = model.currentUrl;
                    if (url != null) {
                        // The URL goes to the background handler before the view is closed.
                        controller.urlHandler.handleUrlOnBackGround(url, null, null);
                        controller.browserView.closeBrowser();
                    }
                }
                return;
            default:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
        }
    }
}
