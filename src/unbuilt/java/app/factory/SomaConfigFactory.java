/*
 * A ClassFactory in which a code fixed at construction picks what to build from the DI
 * constructor. Most codes delegate to a static module method. Code 1 instead reads the Soma URL
 * from the registered configuration provider's current configuration.
 */
package app.factory;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class SomaConfigFactory implements ClassFactory {
    public final int type;

    public SomaConfigFactory(int type) {
        this.type = type;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        int type = this.type;
        // Trace: code 5 fails the sixth test and returns CoreModuleInterface.H. Codes outside 0 to
        // 5 reach DiPlayerLayer.q.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                return DiPlayerLayer.q(diConstructor);
                            }
                            return CoreModuleInterface.H(diConstructor);
                        }
                        return RichMediaLightModuleInterface.f(diConstructor);
                    }
                    return VideoModuleInterface.Q(diConstructor);
                }
                return DiDataCollectorLayer.j(diConstructor);
            }
            // The URL is read fresh on each call, so it reflects whatever configuration the
            // provider returns at that moment. Each step of the chain must return non-null, or a
            // NullPointerException follows.
            return diConstructor.get(GenericConfigProvider.class).getConfiguration().getConfigUrls().getSomaUrl();
        }
        return BannerModuleInterface.f(diConstructor);
    }
}
