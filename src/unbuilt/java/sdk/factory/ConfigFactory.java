/*
 * Supplies objects to the Smaato DI container, one kind per factory instance. get switches on the
 * opcode fixed at construction and passes the DiConstructor to a static module method. The
 * exception is opcode 0, which reads a value out of the resolved GenericConfigProvider.
 */
package sdk.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * ClassFactory that builds one of several SDK objects, chosen by
 * {@code opcode}; any opcode above 4 builds the last one.
 */
public final class ConfigFactory implements ClassFactory {
    public final int opcode;

    public ConfigFactory(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Opcode 5, any value above it and any value below 0 return the result of
        // DiAdQualityViolationReporterLayer.c.
        switch (opcode) {
            case 0: return somaUrl(constructor);
            case 1: return fromDataCollectorLayer(constructor);
            case 2: return fromVideoModule(constructor);
            case 3: return fromCoreModule(constructor);
            case 4: return fromMacros(constructor);
            default: return fromViolationReporterLayer(constructor);
        }
    }

    private Object somaUrl(DiConstructor constructor) {
        // The URL is read from the provider's current configuration on every get call rather than
        // stored. A null at any step of the chain throws NullPointerException.
        return constructor.get(com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider.class).getConfiguration().getConfigUrls().getSomaUrl();
    }

    private Object fromDataCollectorLayer(DiConstructor constructor) {
        return com.smaato.sdk.core.datacollector.DiDataCollectorLayer.j(constructor);
    }

    private Object fromVideoModule(DiConstructor constructor) {
        return com.smaato.sdk.video.framework.VideoModuleInterface.L(constructor);
    }

    private Object fromCoreModule(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.M(constructor);
    }

    private Object fromMacros(DiConstructor constructor) {
        return com.smaato.sdk.video.vast.tracking.macro.DiMacros.q(constructor);
    }

    private Object fromViolationReporterLayer(DiConstructor constructor) {
        return com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer.c(constructor);
    }
}
