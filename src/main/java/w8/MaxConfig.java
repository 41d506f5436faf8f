/*
 * Holds the MAX settings as plain fields with defaults and exposes them through getters. A config
 * with nothing set has MAX off and ad unit ids on. It also has every ad unit enabled with an empty
 * id, and empty network sets and parameter maps. isEnabledFor combines the top-level flag with a
 * single ad unit's flag. The getters return the stored objects themselves, so a caller that
 * changes a returned set or map changes this config.
 */
package w8;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.AdStage;
import com.lorrafen.ads.AdType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.settings.ExtraParamsProvider;
import maxconfig.BiddingConfig;

/**
 * The AppLovin MAX config, as the ads config from the config server holds it: whether MAX is used,
 * its ad units per ad type, the network sets, the SDK settings and the bidding config.
 */
public class MaxConfig implements ExtraParamsProvider {

    /**
     * Off by default, so until it is set isEnabledFor answers false for every ad type.
     */
    private boolean enabled;
    private boolean adUnitIdsEnabled = true;
    private boolean creativeDebuggerEnabled;
    private AdUnitConfig banner = new AdUnitConfig();
    private AdUnitConfig interstitial = new AdUnitConfig();
    private AdUnitConfig rewarded = new AdUnitConfig();
    private AdUnitConfig mrec = new AdUnitConfig();
    private AdUnitConfig nativeAd = new AdUnitConfig();
    /**
     * LinkedHashSet keeps networks in the order they were added and drops duplicates.
     */
    private Set<AdNetwork> fullNetworks = new LinkedHashSet<>();
    private Set<AdNetwork> partialNetworks = new LinkedHashSet<>();
    private Set<AdNetwork> extraNetworks = new LinkedHashSet<>();
    /**
     * extraParameters, getExtraParameters and params all return this same map.
     */
    private Map<String, String> extraParameters = new HashMap<>();
    private BiddingConfig bidding = new BiddingConfig();
    private ReportingConfig reporting = new ReportingConfig();

    public boolean isEnabled() {
        return enabled;
    }

    /** MAX serves an ad type when it is enabled and the type's ad unit is. */
    public boolean isEnabledFor(AdType adType, AdStage adStage) {
        if (!enabled) return false;
        // Only banner and rewarded have their own check, and adStage is never read.
        if (adType == AdType.BANNER) return banner.isEnabled();
        if (adType == AdType.REWARDED) return rewarded.isEnabled();
        // Every other type, MREC and native included, follows the interstitial unit's flag. For
        // example, MREC with the interstitial unit disabled gives false even when the mrec unit is
        // enabled.
        return interstitial.isEnabled();
    }

    public boolean isAdUnitIdsEnabled() {
        return adUnitIdsEnabled;
    }

    public boolean isCreativeDebuggerEnabled() {
        return creativeDebuggerEnabled;
    }

    public AdUnitConfig bannerConfig() {
        return banner;
    }

    public AdUnitConfig interstitialConfig() {
        return interstitial;
    }

    public AdUnitConfig rewardedConfig() {
        return rewarded;
    }

    public AdUnitConfig getRewardedConfig() {
        return rewarded;
    }

    public AdUnitConfig mrecConfig() {
        return mrec;
    }

    public AdUnitConfig nativeConfig() {
        return nativeAd;
    }

    public Set<AdNetwork> fullNetworks() {
        return fullNetworks;
    }

    public Set<AdNetwork> partialNetworks() {
        return partialNetworks;
    }

    public Set<AdNetwork> extraNetworks() {
        return extraNetworks;
    }

    public Map<String, String> extraParameters() {
        return extraParameters;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * ExtraParamsProvider reads the same map as the two getters above.
     */
    @Override
    public Map<String, String> params() {
        return extraParameters;
    }

    public BiddingConfig getBiddingConfig() {
        return bidding;
    }

    public ReportingConfig getReportingConfig() {
        return reporting;
    }

    /** One ad unit of an ad type, and the interstitial's further ad units by placement. */
    public static class AdUnitConfig {
        /**
         * Enabled with an empty id by default, so a unit the config leaves out still passes
         * isEnabledFor.
         */
        private boolean enabled = true;
        private String adUnitId = "";
        private Map<String, String> extraParameters = new HashMap<>();
        private AdUnitsConfig adUnits = new AdUnitsConfig();

        public boolean isEnabled() {
            return enabled;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public String adUnitId() {
            return adUnitId;
        }

        public Map<String, String> getExtraParameters() {
            return extraParameters;
        }

        public AdUnitsConfig adUnitsConfig() {
            return adUnits;
        }
    }

    public static class AdUnitsConfig {
        private Map<String, List<String>> adUnitIds = new HashMap<>();

        public Map<String, List<String>> getAdUnitIds() {
            // A null map reads as an immutable empty map, so callers can iterate without a null
            // check but cannot add to the result.
            return adUnitIds == null ? Collections.emptyMap() : adUnitIds;
        }
    }

    /** Whether analytics records the ad unit of a waterfall load. */
    public static class ReportingConfig {
        private boolean adUnitEnabled = true;

        public boolean isAdUnitEnabled() {
            return adUnitEnabled;
        }
    }
}
