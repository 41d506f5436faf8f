/*
 * Supplies objects to the Smaato DI container. It is constructed with an opcode, and each get call
 * routes the DiConstructor to one fixed builder: either a direct constructor call or a static
 * module method that receives the constructor to resolve its own dependencies. No result is kept
 * in this class, so every get call invokes the builder again.
 */
package sdk.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * ClassFactory that builds one of several SDK objects, chosen by
 * {@code opcode}; any opcode above 3 builds the last one.
 */
public final class SdkServiceFactory implements ClassFactory {
    public final int opcode;

    public SdkServiceFactory(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Opcode 3 returns the result of VideoModuleInterface.U, while 4, 99 and -1 all fall
        // through to CoreModuleInterface.J.
        switch (opcode) {
            case 0: return createSdkConfiguration(constructor);
            case 1: return fromRewardedAdsModule(constructor);
            case 2: return fromDataCollectorLayer(constructor);
            case 3: return fromVideoModule(constructor);
            default: return fromCoreModule(constructor);
        }
    }

    private Object createSdkConfiguration(DiConstructor constructor) {
        return new com.smaato.sdk.core.SdkConfiguration();
    }

    private Object fromRewardedAdsModule(DiConstructor constructor) {
        return com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface.b(constructor);
    }

    private Object fromDataCollectorLayer(DiConstructor constructor) {
        return com.smaato.sdk.core.datacollector.DiDataCollectorLayer.h(constructor);
    }

    private Object fromVideoModule(DiConstructor constructor) {
        return com.smaato.sdk.video.framework.VideoModuleInterface.U(constructor);
    }

    private Object fromCoreModule(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.J(constructor);
    }
}
