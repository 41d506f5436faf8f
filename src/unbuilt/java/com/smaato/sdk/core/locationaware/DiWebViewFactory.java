/*
 * A ClassFactory whose integer kind picks which module's makeInstance creates the object from the
 * DiConstructor it receives. Kinds 0 to 2 use the location, video and player layers. All other
 * values fall back to the web view layer.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiWebViewFactory implements ClassFactory {
    // selects which module creates the instance
    public final int kind;

    public DiWebViewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiLocationAware.makeInstance(diConstructor);
            case 1:
                return VideoModuleInterface.makeInstance(diConstructor);
            case 2:
                return DiPlayerLayer.makeInstance(diConstructor);
            // Kind 3 and any unmatched kind, including negative values, land here.
            default:
                return DiWebViewLayer.makeInstance(diConstructor);
        }
    }
}
