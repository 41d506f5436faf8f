/*
 * One ClassFactory class serves ten different products, chosen by the id passed to the
 * constructor. get switches on that id and either creates an object itself or calls a static
 * helper that resolves what it needs from the given DiConstructor.
 */
package app.sdk.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CoreModuleFactory implements ClassFactory {
    public final int factoryId;

    public CoreModuleFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Id 0 is the only case that ignores the constructor and returns a new SdkConfiguration.
        // Ids 5 and 6 call two different helpers of the same interface. Ids above 8 and negative
        // ids all reach the default.
        switch (factoryId) {
            case 0:
                return new SdkConfiguration();
            case 1:
                return DiDataCollectorLayer.h(constructor);
            case 2:
                return DiLocationAware.c(constructor);
            case 3:
                return UbCommonInterface.d(constructor);
            case 4:
                return VideoModuleInterface.m(constructor);
            case 5:
                return CoreModuleInterface.I(constructor);
            case 6:
                return CoreModuleInterface.h(constructor);
            case 7: {
                return MvvmCommonInterface.g(constructor);
            }
            case 8: {
                return DiMacros.a(constructor);
            }
            default:
                return DiPlayerLayer.y(constructor);
        }
    }
}
