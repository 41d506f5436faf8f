/*
 * Supplies objects to the Smaato DI container, with the opcode fixed at construction selecting the
 * builder that get uses. Opcode 0 creates a new HeaderUtils, and the other opcodes pass the
 * DiConstructor to DiDns, VideoModuleInterface or CoreModuleInterface.
 */
package sdk.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * ClassFactory that builds one of several SDK objects, chosen by
 * {@code opcode}; any opcode above 3 builds the last one.
 */
public final class HeaderFactory implements ClassFactory {
    public final int opcode;

    public HeaderFactory(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Opcode 3 calls CoreModuleInterface.d and the default branch calls CoreModuleInterface.A.
        // So, for example, opcode 3 and opcode 4 yield results from different methods of the same
        // module.
        switch (opcode) {
            case 0: return createHeaderUtils(constructor);
            case 1: return fromDns(constructor);
            case 2: return fromVideoModule(constructor);
            case 3: return fromCoreModule(constructor);
            default: return fromCoreModuleAlternate(constructor);
        }
    }

    private Object createHeaderUtils(DiConstructor constructor) {
        return new com.smaato.sdk.core.util.HeaderUtils();
    }

    private Object fromDns(DiConstructor constructor) {
        return com.smaato.sdk.core.dns.DiDns.e(constructor);
    }

    private Object fromVideoModule(DiConstructor constructor) {
        return com.smaato.sdk.video.framework.VideoModuleInterface.P(constructor);
    }

    private Object fromCoreModule(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.d(constructor);
    }

    private Object fromCoreModuleAlternate(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.A(constructor);
    }
}
