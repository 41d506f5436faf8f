/*
 * Supplies objects to the Smaato DI container, with get dispatching on the opcode set at
 * construction. Opcode 0 builds an AppBackgroundDetector with the container's logger; the other
 * opcodes pass the DiConstructor to a static module method.
 */
package sdk.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * ClassFactory that builds one of several SDK objects, chosen by
 * {@code opcode}; any opcode above 3 builds the last one.
 */
public final class BackgroundFactory implements ClassFactory {
    public final int opcode;

    public BackgroundFactory(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Opcodes 2 and 3 both go to CoreModuleInterface but to different methods, q and h, so
        // they are not interchangeable. Opcode 4 and above, and negative values, go to DiMacros.d.
        switch (opcode) {
            case 0: return createAppBackgroundDetector(constructor);
            case 1: return fromVideoModule(constructor);
            case 2: return fromCoreModule(constructor);
            case 3: return fromCoreModuleAlternate(constructor);
            default: return fromMacros(constructor);
        }
    }

    private Object createAppBackgroundDetector(DiConstructor constructor) {
        // A new detector is built on every get call.
        return new com.smaato.sdk.core.util.appbackground.AppBackgroundDetector(com.smaato.sdk.core.log.DiLogLayer.getLoggerFrom(constructor));
    }

    private Object fromVideoModule(DiConstructor constructor) {
        return com.smaato.sdk.video.framework.VideoModuleInterface.E(constructor);
    }

    private Object fromCoreModule(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.q(constructor);
    }

    private Object fromCoreModuleAlternate(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.h(constructor);
    }

    private Object fromMacros(DiConstructor constructor) {
        return com.smaato.sdk.video.vast.tracking.macro.DiMacros.d(constructor);
    }
}
