/*
 * Closes the dialog content through ClosableViewDialog.close when the back key is released, using
 * the callback and view captured at construction.
 */
package com.smaato.sdk.richmedia.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final RichMediaAdContentView.CloseCallback listener;
    public final ClosableView closeView;

    public DialogBackKeyListener(ClosableViewDialog dialog, RichMediaAdContentView.CloseCallback listener, ClosableView closeView) {
        this.listener = listener;
        this.closeView = closeView;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Close when the back key (4) is released (action 1).
        if (i == 4 && keyEvent.getAction() == 1) {
            ClosableViewDialog.close(this.listener, this.closeView);
        }
        // Returns false even after closing, so the key event is not marked as handled and the
        // dialog's own key handling still runs.
        return false;
    }
}
