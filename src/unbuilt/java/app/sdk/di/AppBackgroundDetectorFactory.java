/*
 * One ClassFactory class stands in for five object builders. The int fixed at construction picks
 * which builder get runs, and each builder draws its dependencies from the DiConstructor it is
 * handed.
 */
package app.sdk.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class AppBackgroundDetectorFactory implements ClassFactory {
    public final int factoryId;

    public AppBackgroundDetectorFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        // Only id 0 builds directly, giving the detector a logger taken from the container. Ids 1
        // to 3 delegate to module helpers, and any other id, negative included, falls to the
        // default.
        switch (factoryId) {
            case 0:
                return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(constructor));
            case 1:
                return VideoModuleInterface.p(constructor);
            case 2:
                return CoreModuleInterface.v(constructor);
            case 3:
                return DiPlayerLayer.u(constructor);
            default:
                return DiAdQualityViolationReporterLayer.c(constructor);
        }
    }
}
