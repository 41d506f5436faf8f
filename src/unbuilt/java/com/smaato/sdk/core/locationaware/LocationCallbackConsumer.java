/*
 * Stateless Consumer whose integer kind picks one action on the accepted object. The actions are
 * registering location-aware dependencies, invoking a consumer through the view model, pausing a
 * browser host's web view, or signalling MRAID load completion or a lost render process. Kinds
 * above 3 all take the render-process branch.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.browser.BrowserHost;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class LocationCallbackConsumer implements Consumer {
    // selects which action accept() performs on the given value
    public final int kind;

    public LocationCallbackConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DiLocationAware.registerDependencies((DiRegistry) obj);
                return;
            case 1:
                SmaatoSdkViewModel.invokeConsumer((Consumer) obj);
                return;
            case 2:
                // The web view is reached through the host's content field and passed to
                // Objects.requireNonNull before onPause is called on it.
                Objects.requireNonNull(((BrowserHost) obj).content.webView).onPause();
                return;
            case 3:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            // Kind 4 and any unmatched value assume the argument is a
            // BaseWebViewClient.WebViewClientCallback.
            default:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
        }
    }
}
