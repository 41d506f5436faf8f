/*
 * A ClassFactory whose integer kind chooses which module's buildInstance produces the object from
 * the given DiConstructor. Kinds 0 to 2 map to the location, video and core modules. Every other
 * value uses the player layer.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiPlayerFactory implements ClassFactory {
    // selects which module creates the instance
    public final int kind;

    public DiPlayerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiLocationAware.buildInstance(diConstructor);
            case 1:
                return VideoModuleInterface.buildInstance(diConstructor);
            case 2:
                return CoreModuleInterface.buildInstance(diConstructor);
            // Kind 3 and any out-of-range or negative kind end up here.
            default:
                return DiPlayerLayer.buildInstance(diConstructor);
        }
    }
}
