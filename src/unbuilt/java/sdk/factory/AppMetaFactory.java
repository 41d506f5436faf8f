/*
 * Supplies objects to the Smaato DI container, with the opcode given at construction picking which
 * builder get runs. Opcode 0 assembles an AppMetaData from the container's Application and logger,
 * while the other opcodes hand the DiConstructor to static module methods.
 */
package sdk.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * ClassFactory that builds one of several SDK objects, chosen by
 * {@code opcode}; any opcode above 2 builds the last one.
 */
public final class AppMetaFactory implements ClassFactory {
    public final int opcode;

    public AppMetaFactory(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Opcodes 3 and above, and negative ones, use the violation reporter layer.
        switch (opcode) {
            case 0: return createAppMetaData(constructor);
            case 1: return fromCoreModule(constructor);
            case 2: return fromMacros(constructor);
            default: return fromViolationReporterLayer(constructor);
        }
    }

    private Object createAppMetaData(DiConstructor constructor) {
        // The Application and logger are looked up from the container on each call, so a new
        // AppMetaData is built every time.
        return new com.smaato.sdk.core.util.AppMetaData(constructor.get(android.app.Application.class), com.smaato.sdk.core.log.DiLogLayer.getLoggerFrom(constructor));
    }

    private Object fromCoreModule(DiConstructor constructor) {
        return com.smaato.sdk.core.injections.CoreModuleInterface.L(constructor);
    }

    private Object fromMacros(DiConstructor constructor) {
        return com.smaato.sdk.video.vast.tracking.macro.DiMacros.m(constructor);
    }

    private Object fromViolationReporterLayer(DiConstructor constructor) {
        return com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer.e(constructor);
    }
}
