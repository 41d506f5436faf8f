/*
 * On a close click, wraps the resize manager in a PlayerDispatchConsumer with action 2 and runs it
 * against the manager's listener through Objects.onNotNull.
 */
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.lifecycle.PlayerDispatchConsumer;
import com.smaato.sdk.core.util.Objects;

public final class ResizeCloseListener implements ClosableView.OnCloseClickListener {
    public final ResizeManager manager;

    public ResizeCloseListener(ResizeManager resizeManager) {
        this.manager = resizeManager;
    }

    @Override
    public final void onCloseClick() {
        ResizeManager manager = this.manager;
        Objects.onNotNull(manager.listener, new PlayerDispatchConsumer(manager, 2));
    }
}
