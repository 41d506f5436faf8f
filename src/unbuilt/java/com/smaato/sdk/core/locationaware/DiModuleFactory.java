/*
 * A ClassFactory whose integer kind chooses which module's supplyInstance returns the object for
 * the given DiConstructor. Kind 0 maps to the location module and kind 1 to the core module.
 * Anything else uses the player layer.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiModuleFactory implements ClassFactory {
    // selects which module creates the instance
    public final int kind;

    public DiModuleFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiLocationAware.supplyInstance(diConstructor);
            case 1:
                return CoreModuleInterface.supplyInstance(diConstructor);
            // Kind 2 and any out-of-range or negative kind reach this branch.
            default:
                return DiPlayerLayer.supplyInstance(diConstructor);
        }
    }
}
