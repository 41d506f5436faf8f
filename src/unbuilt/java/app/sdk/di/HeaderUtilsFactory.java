/*
 * Each time get is called, the id given at construction selects one of four builders. Id 0 makes a
 * new HeaderUtils with no dependencies, ids 1 and 2 delegate to static helpers, and every other id
 * takes the default.
 */
package app.sdk.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class HeaderUtilsFactory implements ClassFactory {
    public final int factoryId;

    public HeaderUtilsFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (factoryId) {
            case 0:
                return new HeaderUtils();
            case 1:
                return DiDns.e(constructor);
            case 2:
                return VideoModuleInterface.O(constructor);
            default:
                return DiAdQualityViolationReporterLayer.e(constructor);
        }
    }
}
