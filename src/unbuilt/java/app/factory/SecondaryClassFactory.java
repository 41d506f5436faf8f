/*
 * A ClassFactory that selects one of seven static providers by a code fixed at construction,
 * passing each provider the DI constructor. Codes 0 to 5 each have their own provider, and any
 * other value uses DiPlayerLayer.l.
 */
package app.factory;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class SecondaryClassFactory implements ClassFactory {
    public final int type;

    public SecondaryClassFactory(int type) {
        this.type = type;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        int type = this.type;
        // Trace: code 4 fails the fifth test and returns CoreModuleInterface.t. Code 7 passes all
        // six tests and reaches the innermost return.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                return DiPlayerLayer.l(diConstructor);
                            }
                            return MvvmCommonInterface.h(diConstructor);
                        }
                        return CoreModuleInterface.t(diConstructor);
                    }
                    return VideoModuleInterface.A(diConstructor);
                }
                return UbCommonInterface.f(diConstructor);
            }
            return DiDataCollectorLayer.f(diConstructor);
        }
        // Code 0 skips every nested test and uses the banner module.
        return BannerModuleInterface.e(diConstructor);
    }
}
