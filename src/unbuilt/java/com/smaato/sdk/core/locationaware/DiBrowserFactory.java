/*
 * A ClassFactory whose integer kind selects which module's obtainInstance supplies the object for
 * the given DiConstructor. Kinds 0 to 3 cover the location, video, core and player modules. Every
 * other value falls through to the web view layer, and the factory keeps no state beyond its kind.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiBrowserFactory implements ClassFactory {
    // selects which module creates the instance
    public final int kind;

    public DiBrowserFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiLocationAware.obtainInstance(diConstructor);
            case 1:
                return VideoModuleInterface.obtainInstance(diConstructor);
            case 2:
                return CoreModuleInterface.obtainInstance(diConstructor);
            case 3:
                return DiPlayerLayer.obtainInstance(diConstructor);
            // Kind 4 and any other unmatched value reach this default.
            default:
                return DiWebViewLayer.obtainInstance(diConstructor);
        }
    }
}
