/*
 * A ClassFactory whose integer kind picks which module's produceInstance builds the object from
 * the DiConstructor. Kind 0 uses the location module and kind 1 the core module. Any other value
 * falls to the player layer.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiCoreFactory implements ClassFactory {
    // selects which module creates the instance
    public final int kind;

    public DiCoreFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiLocationAware.produceInstance(diConstructor);
            case 1:
                return CoreModuleInterface.produceInstance(diConstructor);
            // Kind 2 and every unmatched value, including negative ones, land here.
            default:
                return DiPlayerLayer.produceInstance(diConstructor);
        }
    }
}
