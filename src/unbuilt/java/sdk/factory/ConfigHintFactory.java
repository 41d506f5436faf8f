/*
 * Supplies one kind of object per instance to the Smaato DI container, chosen by the opcode fixed
 * at construction. get either builds a new SdkConfigHintBuilder or delegates to a static module
 * method with the DiConstructor.
 */
package sdk.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * ClassFactory that builds one of several SDK objects, chosen by
 * {@code opcode}; any opcode above 1 builds the last one.
 */
public final class ConfigHintFactory implements ClassFactory {
    public final int opcode;

    public ConfigHintFactory(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Only opcodes 0 and 1 have their own branches; 2 and every other value return the result
        // of DiMacros.r.
        switch (opcode) {
            case 0: return createConfigHintBuilder(constructor);
            case 1: return fromCoreModule(constructor);
            default: return fromMacros(constructor);
        }
    }

    private Object createConfigHintBuilder(DiConstructor constructor) {
        return new com.smaato.sdk.core.util.SdkConfigHintBuilder();
    }

    private Object fromCoreModule(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.f(constructor);
    }

    private Object fromMacros(DiConstructor constructor) {
        return com.smaato.sdk.video.vast.tracking.macro.DiMacros.r(constructor);
    }
}
