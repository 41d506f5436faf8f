/*
 * Builds the config tree from nested classes that keep private fields with field initializers and
 * expose them through read-only accessors, so no part of the tree is null by default. Several
 * accessors don't share their field's name: mediatorConfig() returns the MaxConfig field,
 * mediatorNetworksConfig() the ApplovinConfig field, and levelPlayConfig() a
 * wa.DalvaVelNetworkConfig. Interstitials and rewarded ads each hold their own DalvaVelConfig, and
 * BannerConfig holds a third, so post-bid settings are kept per ad type. The accessors return the
 * held objects themselves, so a change made through one is seen by every later reader.
 */
package app.config;

import com.lorrafen.ads.AdNetwork;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.bannerconfig.BannerConfig;
import w8.ApplovinConfig;
import w8.MaxConfig;

/**
 * The ads config, the "ads" part of the remote config: the mediator and its networks, the config
 * of each ad type and the analytics and testing settings. Every part has its defaults.
 */
public class AdsConfig {

    private MediatorNetwork mediatorNetwork = new MediatorNetwork();
    private MaxConfig max = new MaxConfig();
    private ApplovinConfig applovin = new ApplovinConfig();
    private BannerConfig banner = new BannerConfig();
    private InterstitialConfig interstitial = new InterstitialConfig();
    private RewardedConfig rewarded = new RewardedConfig();
    private AnalyticsConfig analytics = new AnalyticsConfig();
    private TestingConfig testing = new TestingConfig();
    /**
     * Each NetworkConfig from here down starts with enabled false, so every one of these networks
     * stays off unless its config turns it on.
     */
    private NetworkConfig ironSourceInit = new NetworkConfig();
    private NetworkConfig standalone = new NetworkConfig();
    private NetworkConfig activityAware = new NetworkConfig();
    private NetworkConfig bidMachine = new NetworkConfig();
    private NetworkConfig inneractive = new NetworkConfig();
    private NetworkConfig ironSource = new NetworkConfig();
    private NetworkConfig inMobi = new NetworkConfig();
    private NetworkConfig pubNative = new NetworkConfig();
    private NetworkConfig googleAdManager = new NetworkConfig();
    private NetworkConfig ogury = new NetworkConfig();
    private NetworkConfig tikTok = new NetworkConfig();
    /**
     * The last two fields use their own config types instead of NetworkConfig.
     */
    private i6.AmazonConfig amazon = new i6.AmazonConfig();
    private wa.DalvaVelNetworkConfig levelPlay = new wa.DalvaVelNetworkConfig();

    public MediatorNetwork mediatorNetwork() { return mediatorNetwork; }
    public MaxConfig mediatorConfig() { return max; }
    public ApplovinConfig mediatorNetworksConfig() { return applovin; }
    public BannerConfig bannerConfig() { return banner; }
    public InterstitialConfig interstitialConfig() { return interstitial; }
    public RewardedConfig rewardedConfig() { return rewarded; }
    public AnalyticsConfig analyticsConfig() { return analytics; }
    public TestingConfig testingConfig() { return testing; }
    public NetworkConfig ironSourceInitConfig() { return ironSourceInit; }
    public NetworkConfig standaloneNetworkConfig() { return standalone; }
    public NetworkConfig activityAwareNetworkConfig() { return activityAware; }
    public NetworkConfig bidMachineConfig() { return bidMachine; }
    public NetworkConfig inneractiveConfig() { return inneractive; }
    public NetworkConfig ironSourceConfig() { return ironSource; }
    public NetworkConfig inMobiConfig() { return inMobi; }
    public NetworkConfig pubNativeConfig() { return pubNative; }
    public NetworkConfig googleAdManagerConfig() { return googleAdManager; }
    public NetworkConfig oguryConfig() { return ogury; }
    public NetworkConfig tikTokConfig() { return tikTok; }
    public i6.AmazonConfig amazonConfig() { return amazon; }
    public wa.DalvaVelNetworkConfig levelPlayConfig() { return levelPlay; }

    /** The network that mediates the ads. */
    public static class MediatorNetwork {
        /**
         * Defaults to AdNetwork.Applovin when nothing else is set.
         */
        private AdNetwork network = AdNetwork.Applovin;

        public AdNetwork getNetwork() { return network; }
    }

    /** One ad network's config. */
    public static class NetworkConfig implements config.AdNetworkConfig {
        /**
         * A boolean field, so it defaults to false.
         */
        private boolean enabled;

        @Override
        public boolean isEnabled() { return enabled; }
    }

    /**
     * On by default, with sessionThreshold at 0 and its own post-bid, promo and delay configs.
     */
    public static class InterstitialConfig {
        private boolean enabled = true;
        private long sessionThreshold;
        private CloseButtonConfig closeButton = new CloseButtonConfig();
        private DalvaVelConfig dalvaVel = new DalvaVelConfig();
        private PromoConfig promo = new PromoConfig();
        private DelaysConfig delays = new DelaysConfig();

        public boolean isEnabled() { return enabled; }
        public long sessionThreshold() { return sessionThreshold; }
        public CloseButtonConfig closeButtonConfig() { return closeButton; }
        public DalvaVelConfig dalvaVelConfig() { return dalvaVel; }
        public PromoConfig promoConfig() { return promo; }
        public DelaysConfig delaysConfig() { return delays; }
    }

    /**
     * Rewarded settings follow BannerConfig's shape: enabled by default, no retry delays, and
     * their own post-bid and auction configs.
     */
    public static class RewardedConfig {
        private boolean enabled = true;
        /**
         * Empty by default, and retryDelays() returns this list itself, not a copy.
         */
        private List<Long> retryDelays = new ArrayList<>();
        private DalvaVelConfig dalvaVel = new DalvaVelConfig();
        private AuctionConfig auction = new AuctionConfig();

        public boolean isEnabled() { return enabled; }
        public List<Long> retryDelays() { return retryDelays; }
        public DalvaVelConfig dalvaVelConfig() { return dalvaVel; }
        public AuctionConfig auctionConfig() { return auction; }
    }

    /** The interstitial's forced close button. */
    public static class CloseButtonConfig {
    }

    /**
     * The post-bid stage of an ad type, with its threshold, its pricing and, for banners, adaptive
     * sizes.
     */
    public static class DalvaVelConfig implements pricing.PricingSettings {
        private boolean adaptiveEnabled;
        private ThresholdConfig threshold = new ThresholdConfig();
        /**
         * Defaults to 0.0 when unset.
         */
        private double price;
        private pricing.PricingPolicy pricingPolicy = new pricing.PricingPolicy();
        /**
         * Defaults to 3000 ms, that is 3 seconds.
         */
        private long timeoutMillis = 3000;

        /** How long the stage's auction waits for the networks' bids. */
        public long timeoutMillis() { return timeoutMillis; }

        /** The price the stage's first auction asks. */
        @Override
        public double getPrice() { return price; }

        /**
         * Returns the held PricingPolicy; by default this is one built by its no-argument
         * constructor.
         */
        @Override
        public pricing.PricingPolicy getPricingPolicy() { return pricingPolicy; }

        public boolean getAdaptiveEnabled() { return adaptiveEnabled; }
        public ThresholdConfig thresholdConfig() { return threshold; }
    }

    /** Impressions per session after which an ad type stops loading (0: no limit). */
    public static class ThresholdConfig {
        private int impressionsPerSession;

        public int impressionsPerSession() { return impressionsPerSession; }
    }

    public static class AuctionConfig {
    }

    public static class PromoConfig {
    }

    /** Seconds between two interstitials. */
    public static class DelaysConfig {
        /**
         * Defaults to 0, so by default no gap is kept between two interstitials.
         */
        private long interDelaySeconds;

        public long interDelaySeconds() { return interDelaySeconds; }
    }

    public static class AnalyticsConfig {
        /**
         * Defaults to 0.0.
         */
        private double eventThreshold;
        /**
         * A LinkedHashSet keeps the networks in insertion order and holds each one once.
         */
        private Set<AdNetwork> networks = new LinkedHashSet<>();

        public double eventThreshold() { return eventThreshold; }
        public Set<AdNetwork> networks() { return networks; }
    }

    /** The testing mode's config. */
    public static class TestingConfig {
        /**
         * Off by default.
         */
        private boolean enabled;

        public boolean isEnabled() { return enabled; }
    }
}
