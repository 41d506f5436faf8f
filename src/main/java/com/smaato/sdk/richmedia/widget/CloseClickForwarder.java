/*
 * Forwards a close-button click to ClosableViewDialog.close with the callback and view captured at
 * construction, the same close call DialogBackKeyListener makes on a back-key release.
 */
package com.smaato.sdk.richmedia.widget;

public final class CloseClickForwarder implements ClosableView.OnCloseClickListener {
    public final RichMediaAdContentView.CloseCallback listener;
    public final ClosableView closeView;

    public CloseClickForwarder(ClosableViewDialog dialog, RichMediaAdContentView.CloseCallback listener, ClosableView closeView) {
        this.listener = listener;
        this.closeView = closeView;
    }

    @Override
    public final void onCloseClick() {
        ClosableViewDialog.close(this.listener, this.closeView);
    }
}
