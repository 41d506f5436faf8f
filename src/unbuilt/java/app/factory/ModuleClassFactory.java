/*
 * Maps a code chosen at construction to one static provider method, which receives the DI
 * constructor. This lets one class cover ten providers. Codes 0 to 8 each reach a distinct method
 * across the banner, data collector, location, core, video, MVVM and macro layers. Any other value
 * goes to DiPlayerLayer.p. The factory holds no state besides the code.
 */
package app.factory;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ModuleClassFactory implements ClassFactory {
    public final int type;

    public ModuleClassFactory(int type) {
        this.type = type;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        int type = this.type;
        // Each nested test removes one code. For example, code 6 fails the seventh test and
        // returns at CoreModuleInterface.A, while 9, 42 or -1 pass all nine tests and reach the
        // innermost return.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                if (type != 6) {
                                    if (type != 7) {
                                        if (type != 8) {
                                            return DiPlayerLayer.p(diConstructor);
                                        }
                                        return DiMacros.k(diConstructor);
                                    }
                                    return MvvmCommonInterface.b(diConstructor);
                                }
                                // Codes 5 and 6 both use the core module, through different
                                // methods: code 6 uses A and code 5 uses m.
                                return CoreModuleInterface.A(diConstructor);
                            }
                            return CoreModuleInterface.m(diConstructor);
                        }
                        return VideoModuleInterface.s(diConstructor);
                    }
                    return UbCommonInterface.a(diConstructor);
                }
                return DiLocationAware.e(diConstructor);
            }
            return DiDataCollectorLayer.d(diConstructor);
        }
        // Code 0 is the only code handled by the banner module in this factory.
        return BannerModuleInterface.a(diConstructor);
    }
}
