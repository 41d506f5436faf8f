/*
 * A ClassFactory whose integer kind chooses which module's createInstance builds the requested
 * object from the DiConstructor. The result is returned unchanged, and any kind other than 0 or 1
 * falls to the core module.
 */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class DiLocationFactory implements ClassFactory {
    // selects which module creates the instance
    public final int kind;

    public DiLocationFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiLocationAware.createInstance(diConstructor);
            case 1:
                return VideoModuleInterface.createInstance(diConstructor);
            // Kind 2 and every other unmatched value, including negative ones, reach this branch.
            default:
                return CoreModuleInterface.createInstance(diConstructor);
        }
    }
}
