/*
 * Holds the banner settings as private fields with defaults, read through getters and with no
 * setters.
 */
package app.bannerconfig;

import java.util.ArrayList;
import java.util.List;

import app.config.AdsConfig;

/** The banner config: whether banners show, their retries, auction, post-bid and adaptive sizes. */
public class BannerConfig {

    /**
     * Defaults to true, and retryDelays defaults to an empty list.
     */
    private boolean enabled = true;
    private List<Long> retryDelays = new ArrayList<>();
    private AdsConfig.DalvaVelConfig dalvaVel = new AdsConfig.DalvaVelConfig();
    private AdsConfig.AuctionConfig auction = new AdsConfig.AuctionConfig();
    private MediatorBannerConfig mediator = new MediatorBannerConfig();

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the held list itself, so a caller's changes to it alter this config.
     */
    public List<Long> retryDelays() {
        return retryDelays;
    }

    /**
     * dalvaVelConfig() and dalvaVel() return the same object.
     */
    public AdsConfig.DalvaVelConfig dalvaVelConfig() {
        return dalvaVel;
    }

    public AdsConfig.DalvaVelConfig dalvaVel() {
        return dalvaVel;
    }

    public AdsConfig.AuctionConfig auctionConfig() {
        return auction;
    }

    public MediatorBannerConfig mediator() {
        return mediator;
    }

    /**
     * Its adaptiveEnabled defaults to false and is separate from the adaptiveEnabled flag of
     * DalvaVelConfig.
     */
    public static class MediatorBannerConfig {
        private boolean adaptiveEnabled;

        public boolean isAdaptiveEnabled() {
            return adaptiveEnabled;
        }
    }
}
