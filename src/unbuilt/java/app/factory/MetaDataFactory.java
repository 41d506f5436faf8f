/*
 * A ClassFactory in which a code fixed at construction picks the provider that builds the object
 * requested from the DI constructor. Most codes delegate to a static module method. Code 1 builds
 * an AppMetaData directly from the Application and logger already resolvable through the same
 * constructor.
 */
package app.factory;

import android.app.Application;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class MetaDataFactory implements ClassFactory {
    public final int type;

    public MetaDataFactory(int type) {
        this.type = type;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        int type = this.type;
        // The nested checks act as a switch. For example, code 3 passes the first three tests and
        // returns VideoModuleInterface.k, while any code outside 0 to 5 falls through to the
        // DiPlayerLayer call.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                return DiPlayerLayer.x(diConstructor);
                            }
                            return CoreModuleInterface.K(diConstructor);
                        }
                        return RichMediaLightModuleInterface.q(diConstructor);
                    }
                    return VideoModuleInterface.k(diConstructor);
                }
                return VideoModuleInterface.w(diConstructor);
            }
            // Both dependencies are looked up on every call, and this factory keeps no result
            // between calls.
            return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
        }
        return BannerModuleInterface.d(diConstructor);
    }
}
