package w8;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.AdStage;
import com.lorrafen.ads.AdType;

/** The config of AppLovin's own demand (as a network beside MAX mediation). */
public class ApplovinConfig {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEnabledFor(AdType adType, AdStage adStage) {
        return enabled;
    }

    public AdNetwork getAdNetwork() {
        return AdNetwork.Applovin;
    }
}
