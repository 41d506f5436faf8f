/*
 * A construction-time id picks one of seven builders. get passes its DiConstructor to the chosen
 * static helper so that the helper can pull its own dependencies from the container.
 */
package app.sdk.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ModuleFactory implements ClassFactory {
    public final int factoryId;

    public ModuleFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Id 0 alone ignores the container and returns a new SdkConfigHintBuilder. Ids 1 to 5
        // delegate, and any id outside 0 to 5, negative included, reaches the IahbModuleInterface
        // helper.
        switch (factoryId) {
            case 0:
                return new SdkConfigHintBuilder();
            case 1:
                return VideoModuleInterface.l(constructor);
            case 2:
                return RichMediaLightModuleInterface.e(constructor);
            case 3:
                return CoreModuleInterface.e(constructor);
            case 4:
                return DiPlayerLayer.z(constructor);
            case 5:
                return DiAdQualityViolationReporterLayer.a(constructor);
            default:
                return IahbModuleInterface.b(constructor);
        }
    }
}
