/*
 * Builds the entire ads stack once, inside init. It reads device identifiers, wires the analytics
 * pipeline and creates one adapter per ad network. It then assembles the banner, interstitial and
 * rewarded controllers from those shared adapters and registers each controller with its info
 * provider. Many objects are shared across ad types rather than duplicated: scheduler, settings,
 * storage, the mediator adapter, the price ceiling, the id generator and the post-bid history.
 * Order matters: analyticsController must exist before any event tracker reads its commonInfo, and
 * relays get their sources only after the controllers they listen to exist. Later config emissions
 * are filtered and pushed to the network adapters.
 */
package app.ads2

import adnetwork.init.NetworkInitTracker
import android.content.Context
import app.activityaware.ActivityAwareNetworkAdapter
import app.activityaware.interstitial.ActivityAwareInterstitialAdapter
import app.activityaware.rewarded.ActivityAwareRewardedAdapter
import app.adinfo.AdIdGenerator
import app.adinfo.provider.AdControllerInfoProvider
import adslogging.AdsLog
import app.analytics.composite.AnalyticsComponents
import app.analytics.events.ImpressionAnalytics
import app.analytics.events.ImpressionDataBuilder
import app.analytics.events.RevenueAnalytics
import app.analytics.events.RevenueDataBuilder
import app.analytics.info.CommonInfoProvider
import app.analytics.info.ConsentStateHolder
import app.analytics.info.ScreenInfoProvider
import app.analytics.session.SessionAnalytics
import app.analytics.session.SessionInfoProvider
import app.auction.AuctionTracker
import app.auction.banner.BannerAuctionManager
import app.auction.rules.AuctionRules
import app.banner.BannerController
import app.banner.di.BannerControllerDi
import app.banner.di.BannerMediatorDi
import app.banner.di.BannerDalvaVelDi
import app.banner.di.BannerProviderDi
import app.banner.di.SilentAuctionTracker
import app.banner.info.BannerInfoFactory
import app.banner.load.BannerLoadStats
import app.banner.log.BannerLog
import app.banner.placement.BannerPlacementHolder
import app.banner.dalvavel.BannerDalvaVelAdapters
import app.banner.dalvavel.BannerDalvaVelManager
import app.banner.tracking.BannerEventTracker
import app.banner.view.BannerContainerProvider
import app.banner.view.BannerLayoutHelper
import app.bidmachine.BidMachineAdapter
import app.bidmachine.interstitial.BidMachineInterstitialAdapter
import app.bidmachine.rewarded.BidMachineRewardedAdapter
import app.common.StateUpdater
import app.config.AdsConfig
import app.config.AdsConfigManager
import app.config.ConfigChangeDetector
import app.config.transform.ConfigTransform
import app.connectivity.ConnectionInfoProvider
import app.connectivity.state.ConnectionStateProvider
import app.consent.MediatorConsentHandler
import app.controller.support.ConnectionCondition
import app.controller.support.EnabledToggle
import app.controller.support.RetryStrategy
import app.core.EventRelay
import app.coroutines.AdsScopes
import app.device.DeviceFlags
import app.device.state.DeviceStateMonitor
import app.events2.ConsumerDispatcher
import app.flow.FlowLauncher
import app.flow.OnEachFlow
import app.gam.GoogleAdManagerAdapter
import app.gam.interstitial.GoogleAdManagerInterstitialAdapter
import app.gam.rewarded.GoogleAdManagerRewardedAdapter
import app.inmobi.InMobiAdapter
import app.inmobi.interstitial.InMobiInterstitialAdapter
import app.inmobi.rewarded.InMobiRewardedAdapter
import app.inneractive.InneractiveAdapter
import app.inneractive.interstitial.InneractiveInterstitialAdapter
import app.inneractive.rewarded.InneractiveRewardedAdapter
import app.interstitial.ConsumerAdapter
import app.interstitial.InterstitialController
import app.interstitial.InterstitialForceCloseController
import app.interstitial.InterstitialShowState
import app.interstitial.auction.InterstitialAuctionAdapters
import app.interstitial.conditions.DeviceStateCondition
import app.interstitial.conditions.InterstitialShowConditions
import app.interstitial.conditions.NetworkStateCondition
import app.interstitial.di.InterstitialControllerDi
import app.interstitial.di.InterstitialProviderDi
import app.interstitial.info.InterstitialConditionLogger
import app.interstitial.info.InterstitialInfoFactory
import app.interstitial.log.InterstitialLog
import app.interstitial.dalvavel.InterstitialDalvaVelAdapters
import app.interstitial.promo.InterstitialPromoController
import app.interstitial.promo.InterstitialPromoSource
import app.interstitial.timing.InterstitialDelayTracker
import app.interstitial.timing.InterstitialSessionCounter
import app.interstitial.tracking.InterstitialEventTracker
import app.ironsource.IronSourceActivityBinder
import app.ironsource.IronSourceAdapter
import app.ironsource.IronSourceInitializer
import app.ironsource.demandonly.IronSourceListeners
import app.ironsource.init.IronSourceInitParams
import app.ironsource.interstitial.IronSourceInterstitialAdapter
import app.ironsource.rewarded.IronSourceRewardedAdapter
import app.lifecycle.ActionLambda
import app.lifecycle.CallbackAdapter
import app.logging.tagged.TaggedThresholdLogger
import app.mediation.MediationSettings
import app.mediator.MediatorAdapter
import app.mediator.banner.MediatorBannerProvider
import app.mediator.interstitial.MediatorInterstitialAdapter
import app.mediator.rewarded.MediatorRewardedAdapter
import app.mediator.settings.MediatorSettingsApplier
import app.networks.NetworkInitContext
import app.ogury.OguryAdapter
import app.ogury.interstitial.OguryInterstitialAdapter
import app.ogury.rewarded.OguryRewardedAdapter
import app.dalvavel.DalvaVelHistory
import app.priceceiling.PriceCeiling
import app.promo.PromoApi
import app.promo.PromoApiImpl
import app.promo.PromoModule
import app.promo.main.MainPromoAdController
import app.promo.show.PromoShowTracker
import app.pubnative.PubNativeAdapter
import app.pubnative.interstitial.PubNativeInterstitialAdapter
import app.reactive.android.MainThreadScheduler
import app.reactive.operators.FilteredStream
import app.reactive.operators.MapStream
import app.rewarded.RewardedController
import app.rewarded.RewardedShowState
import app.rewarded.auction.RewardedAuctionAdapters
import app.rewarded.auction.RewardedAuctionManager
import app.rewarded.di.RewardedControllerDi
import app.rewarded.di.RewardedProviderDi
import app.rewarded.info.RewardedInfoFactory
import app.rewarded.log.RewardedLog
import app.rewarded.dalvavel.RewardedDalvaVelAdapters
import app.rewarded.dalvavel.RewardedDalvaVelManager
import app.rewarded.promo.RewardedPromoController
import app.rewarded.promo.RewardedPromoSource
import app.rewarded.tracking.RewardedEventTracker
import app.standalone.StandaloneNetworkAdapter
import app.standalone.interstitial.StandaloneInterstitialAdapter
import app.testing.TestingModeManager
import app.threading.ExecutionThread
import app.threshold.ThresholdController
import app.tiktok.TikTokAdapter
import app.tiktok.interstitial.TikTokInterstitialAdapter
import app.tiktok.rewarded.TikTokRewardedAdapter
import com.lorrafen.ads.ActiveAdFilter
import com.lorrafen.ads.AdControllerType
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.ads.AdsStateHolder
import com.lorrafen.ads.SessionActivityObserver
import com.lorrafen.ads.analytics.AdsAnalyticsControllerImpl
import com.lorrafen.ads.fragmentation.AdNetworkFragmentLoader
import com.ironsource.mediationsdk.IronSource
import com.moloco.sdk.internal.bidtoken.c_2

/**
 * All inputs are used only during init and are not kept as fields. For any controller type missing
 * from adControllerInfoProviderProxy, the controller is still built but never registered, because
 * every lookup uses a safe call.
 */
public class AdsModule(
    di: AppDependencies,
    configManager: AdsConfigManager,
    appConfig: AdsConfig,
    adControllerInfoProviderProxy: LinkedHashMap<AdControllerType, AdControllerInfoProvider>,
) {

    /**
     * Holds the banner controller despite its name. It is registered under
     * AdControllerType.BANNER, and its impressions feed the analytics relay.
     */
    public val adController: BannerController

    public val interstitialController: InterstitialController

    public val rewardedController: RewardedController

    /**
     * Built from the testing config and the identifiers snapshot taken at construction.
     */
    public val adCache: TestingModeManager

    /**
     * Its commonInfo is read by the banner, interstitial and rewarded event trackers, so it must
     * be assigned before those sections run.
     */
    public val analyticsController: AdsAnalyticsControllerImpl

    /**
     * One instance is passed to the banner, interstitial and rewarded post-bid adapters, so all
     * three ad types share it.
     */
    public val priceCeiling: PriceCeiling

    /**
     * Built from the interstitial close-button config; this same instance is later handed to
     * InterstitialControllerDi.
     */
    public val interstitialCloseButtonWatcher: InterstitialForceCloseController

    init {
        // The mediator name is set on the shared log before any other component is built, and the
        // same log object is later passed to both auction trackers.
        val adsLog = AdsLog
        // Created here only to be handed to NetworkConfigUpdater at the end of init.
        val molocoHelper = com.moloco.sdk.internal.publisher.a_2()
        val mediatorNetwork = appConfig.mediatorNetwork()
        adsLog.setMediator(mediatorNetwork.network.networkName)
        val context: Context = di.application
        // The app's identifiers (advertising, Adjust and installation ids) go to
        // TestingModeManager and MediatorConsentHandler.
        val identifiers = di.deviceInfo
        val settings = di.settings
        priceCeiling = PriceCeiling(appConfig, settings)
        interstitialCloseButtonWatcher = InterstitialForceCloseController(
            appConfig.interstitialConfig().closeButtonConfig()
        )
        adCache = TestingModeManager(appConfig.testingConfig(), identifiers)
        val consentSdk = di.networkConfig
        // Built but not stored in a field or variable, so any work it does has to start from its
        // constructor.
        MediatorConsentHandler(consentSdk, mediatorNetwork, identifiers)
        // The ad networks' consent fragments, created by class name, take each consent state and
        // the testing switch.
        AdNetworkFragmentLoader(context, consentSdk, appConfig)

        // Starts with no source and gets interstitialController's show-state changes only at the
        // end of init. The filter and subscription below are attached first, so they are ready
        // before any event can flow.
        val interstitialRelay = EventRelay<Any>()
        val scheduler = di.scheduler
        // Shared state: it is written from filtered interstitial show-state events and also passed
        // into InterstitialControllerDi, so the controller reads state that its own show-state
        // changes update.
        val adsState = AdsStateHolder()
        val activeAdFilter = ActiveAdFilter(0)
        val interstitialFilter = androidx.activity.result.b_2(activeAdFilter, 3)
        val filteredInterstitialEvents = FilteredStream(interstitialRelay, interstitialFilter)
        val adsStateUpdate = androidx.room.support.b_2(adsState, scheduler)
        filteredInterstitialEvents.subscribe(ConsumerAdapter(adsStateUpdate, 1))

        // Shared by ImpressionAnalytics and RevenueAnalytics. It stays empty until the three
        // controllers' impression streams are added as sources at the end of init.
        val adEventsRelay = EventRelay<Any>()
        val analyticsConfig = appConfig.analyticsConfig()
        val sessionTracker = di.sessionTracker
        val lifecycleObserver = di.lifecycleObserver
        val connectionManager = di.connectionManager
        val sessionInfoProvider = SessionInfoProvider()
        val sessionAnalytics = SessionAnalytics(lifecycleObserver, sessionTracker, sessionInfoProvider, settings)
        val impressionDeviceFlag = DeviceFlags.get(context)
        val impressionDataBuilder = ImpressionDataBuilder()
        val impressionAnalytics = ImpressionAnalytics(
            settings, sessionTracker, adEventsRelay, impressionDeviceFlag, scheduler, impressionDataBuilder
        )
        // The threshold from the analytics config goes only to RevenueAnalytics; impression
        // analytics does not receive it.
        val eventThreshold = analyticsConfig.eventThreshold()
        val revenueDataBuilder = RevenueDataBuilder()
        val revenueDeviceFlag = DeviceFlags.get(context)
        val revenueAnalytics = RevenueAnalytics(
            eventThreshold, adEventsRelay, settings, revenueDataBuilder, revenueDeviceFlag
        )
        // A global assignment made before any network adapter below is created.
        NetworkInitTracker.enabledNetworks = analyticsConfig.networks()
        val connectionInfoProvider = ConnectionInfoProvider(connectionManager)
        val resources = context.resources
        val screenInfoProvider = ScreenInfoProvider(resources)
        val consentStateHolder = ConsentStateHolder()
        val consentChanges = consentSdk.changes()
        val consentUpdater = StateUpdater(consentStateHolder, 9)
        // Every consent change updates consentStateHolder, which CommonInfoProvider reads. Until
        // the first change arrives, the holder keeps whatever state it starts with.
        consentChanges.subscribe(ConsumerDispatcher(consentUpdater, 2))
        val commonInfoProvider = CommonInfoProvider(
            mediatorNetwork, connectionInfoProvider, screenInfoProvider, consentStateHolder
        )
        val analyticsComponents = AnalyticsComponents(
            sessionAnalytics, impressionAnalytics, revenueAnalytics, commonInfoProvider, analyticsConfig
        )
        analyticsController = AdsAnalyticsControllerImpl(analyticsComponents)

        val activityTracker = di.activityTracker
        // One context is shared by the mediator adapter, the IronSource initializer and every
        // per-network adapter.
        val networkContext = NetworkInitContext(context, activityTracker, consentSdk, scheduler)
        val mediationSettings = MediationSettings()
        // The thread is set before mediationSettings is handed to the settings applier, the banner
        // event tracker and the mediator banner provider, so all of them see MAIN.
        mediationSettings.thread = ExecutionThread.MAIN
        // The IronSource SDK's demand-only listeners are registered globally before any IronSource
        // adapter or initializer is built.
        IronSource.setISDemandOnlyInterstitialListener(IronSourceListeners.interstitialListener)
        IronSource.setISDemandOnlyRewardedVideoListener(IronSourceListeners.rewardedListener)
        // The same binder is shared by IronSourceInitializer and ActivityAwareNetworkAdapter.
        val ironSourceActivityBinder = IronSourceActivityBinder(activityTracker)
        val mediatorConfig = appConfig.mediatorConfig()
        val mediatorNetworksConfig = appConfig.mediatorNetworksConfig()
        val mediatorSettingsApplier = MediatorSettingsApplier(mediationSettings)
        // This single instance is reused by the banner provider, all post-bid and auction adapter
        // sets, all three controller DIs and the config updater.
        val mediatorAdapter = MediatorAdapter(
            mediatorConfig, mediatorNetworksConfig, mediatorSettingsApplier, networkContext
        )
        val ironSourceInitConfig = appConfig.ironSourceInitConfig()
        val ironSourceInitParams = IronSourceInitParams()
        // Shared by the banner, interstitial and rewarded post-bid adapter sets.
        val ironSourceInitializer = IronSourceInitializer(
            ironSourceInitParams, ironSourceInitConfig, networkContext, ironSourceActivityBinder
        )
        val standaloneNetworkConfig = appConfig.standaloneNetworkConfig()
        val standaloneNetworkAdapter = StandaloneNetworkAdapter(standaloneNetworkConfig, networkContext)
        val activityAwareNetworkConfig = appConfig.activityAwareNetworkConfig()
        val activityAwareNetworkAdapter = ActivityAwareNetworkAdapter(
            activityAwareNetworkConfig, networkContext, ironSourceActivityBinder
        )

        // Each network adapter gets its initial config applied right after creation.
        val bidMachineConfig = appConfig.bidMachineConfig()
        val bidMachineAdapter = BidMachineAdapter(AdNetwork.BidMachine, bidMachineConfig, networkContext)
        bidMachineAdapter.applyConfig(bidMachineConfig)
        val inneractiveConfig = appConfig.inneractiveConfig()
        val inneractiveAdapter = InneractiveAdapter(AdNetwork.Inneractive, inneractiveConfig, networkContext)
        inneractiveAdapter.applyConfig(inneractiveConfig)
        val ironSourceConfig = appConfig.ironSourceConfig()
        val ironSourceAdapter = IronSourceAdapter(AdNetwork.IronSource, ironSourceConfig, networkContext)
        ironSourceAdapter.applyConfig(ironSourceConfig)
        val inMobiConfig = appConfig.inMobiConfig()
        val inMobiAdapter = InMobiAdapter(AdNetwork.InMobi, inMobiConfig, networkContext)
        inMobiAdapter.applyConfig(inMobiConfig)
        val pubNativeConfig = appConfig.pubNativeConfig()
        val pubNativeAdapter = PubNativeAdapter(AdNetwork.PubNative, pubNativeConfig, networkContext)
        pubNativeAdapter.applyConfig(pubNativeConfig)
        val googleAdManagerConfig = appConfig.googleAdManagerConfig()
        val googleAdManagerAdapter = GoogleAdManagerAdapter(
            AdNetwork.GoogleAdManager, googleAdManagerConfig, networkContext
        )
        googleAdManagerAdapter.applyConfig(googleAdManagerConfig)
        val oguryConfig = appConfig.oguryConfig()
        val oguryAdapter = OguryAdapter(AdNetwork.Ogury, oguryConfig, networkContext)
        oguryAdapter.applyConfig(oguryConfig)
        val tikTokConfig = appConfig.tikTokConfig()
        val tikTokAdapter = TikTokAdapter(AdNetwork.TikTok, tikTokConfig, networkContext)
        tikTokAdapter.applyConfig(tikTokConfig)

        // One generator serves all three info factories, so ad ids come from a single source
        // across banner, interstitial and rewarded.
        val adIdGenerator = AdIdGenerator()
        // Shared only by the interstitial and rewarded post-bid adapters; banner post-bid does not
        // receive it.
        val dalvaVelHistory = DalvaVelHistory()
        val sessionRelayTracker = di.sessionRelayTracker
        val sessionEvents = sessionRelayTracker.events()
        val sessionEventFlow = SessionEventFlow(sessionEvents)
        val sessionEventHandler = SessionEventHandler(this, null)
        // Collection runs in AdsScopes.scope, so it lasts as long as that scope, independent of
        // this object. Each session event goes to SessionEventHandler, which holds a reference to
        // this module.
        FlowLauncher.launch(OnEachFlow(sessionEventHandler, sessionEventFlow), AdsScopes.scope)

        val bannerCommonInfo = analyticsController.commonInfo
        val bannerConfig = appConfig.bannerConfig()
        val storage = di.storage
        val timeProvider = di.timeProvider
        val bannerThresholdConfig = bannerConfig.dalvaVelConfig().thresholdConfig()
        val bannerLog = BannerLog
        // Each ad type gets its own ThresholdController, built from its own threshold config and
        // its own settings slice, while all of them share the session relay tracker.
        val bannerThreshold = ThresholdController(
            bannerThresholdConfig, sessionRelayTracker, settings.bannerSettings, bannerLog
        )
        val bannerEventTracker = BannerEventTracker(settings, scheduler, bannerCommonInfo, mediationSettings)
        val bannerInfoFactory = BannerInfoFactory(adIdGenerator, bannerEventTracker)
        val bannerResources = context.resources
        val bannerContainerProvider = BannerContainerProvider()
        // The context is assigned as a property after construction, before the provider is handed
        // to BannerLayoutHelper.
        bannerContainerProvider.context = context
        val bannerLayoutHelper = BannerLayoutHelper(bannerConfig, bannerResources, bannerContainerProvider)
        val bannerPlacementHolder = BannerPlacementHolder()
        // Breaks a construction cycle. The relay is passed to MediatorBannerProvider before the
        // controller exists, and it receives bannerController.stateChanges as its source right
        // after the controller is built.
        val bannerRelay = EventRelay<Any>()
        val mediatorBannerProvider = MediatorBannerProvider(
            mediationSettings, settings, scheduler, bannerInfoFactory, mediatorAdapter, bannerRelay, storage
        )
        val bannerProviderDi = BannerProviderDi(bannerEventTracker, bannerLayoutHelper, mediatorBannerProvider)
        val bannerRetryDelays = bannerConfig.retryDelays()
        // Banner and rewarded both use a RetryStrategy over their config's retry delays, while
        // interstitial uses a ConnectionCondition instead.
        val bannerRetryStrategy = RetryStrategy(bannerRetryDelays, connectionManager, storage)
        val bannerLoadStats = BannerLoadStats()
        val bannerDalvaVelConfig = bannerConfig.dalvaVelConfig()
        val bannerDalvaVelAdapters = BannerDalvaVelAdapters(
            bannerProviderDi, mediatorAdapter, ironSourceInitializer, standaloneNetworkAdapter, priceCeiling
        )
        val bannerDalvaVelManager = BannerDalvaVelManager(bannerDalvaVelConfig, bannerDalvaVelAdapters)
        // Reports under AdType.BANNER; rewarded builds a second tracker the same way under
        // AdType.REWARDED.
        val bannerAuctionTracker = AuctionTracker(AdType.BANNER, scheduler, adsLog, null)
        val bannerAuctionConfig = bannerConfig.auctionConfig()
        val bannerAuctionAdapters = c_2.a(
            bannerProviderDi, activityAwareNetworkAdapter, bidMachineAdapter, inMobiAdapter, pubNativeAdapter,
            googleAdManagerAdapter, inneractiveAdapter, ironSourceAdapter, standaloneNetworkAdapter, oguryAdapter,
            mediatorAdapter, tikTokAdapter
        )
        val auctionRules = AuctionRules
        val bannerAuctionManager = BannerAuctionManager(
            bannerAuctionTracker, bannerAuctionAdapters, bannerAuctionConfig, auctionRules
        )
        // Two banner auction managers are built from the same auction config, the same adapter
        // list and the same rules. They differ only in tracker: the first reports through
        // AuctionTracker, the second through SilentAuctionTracker.
        val mediatorAuctionTracker = SilentAuctionTracker()
        val mediatorAuctionConfig = bannerConfig.auctionConfig()
        val mediatorAuctionAdapters = c_2.a(
            bannerProviderDi, activityAwareNetworkAdapter, bidMachineAdapter, inMobiAdapter, pubNativeAdapter,
            googleAdManagerAdapter, inneractiveAdapter, ironSourceAdapter, standaloneNetworkAdapter, oguryAdapter,
            mediatorAdapter, tikTokAdapter
        )
        val mediatorAuctionManager = BannerAuctionManager(
            mediatorAuctionTracker, mediatorAuctionAdapters, mediatorAuctionConfig, auctionRules
        )
        // The post-bid path receives the tracked auction manager.
        val bannerDalvaVelDi = BannerDalvaVelDi(
            scheduler, settings, bannerConfig, bannerDalvaVelManager, bannerAuctionManager, bannerInfoFactory,
            bannerLayoutHelper, bannerPlacementHolder, bannerThreshold, bannerLoadStats
        )
        // The mediator path receives the silent-tracked auction manager.
        val bannerMediatorDi = BannerMediatorDi(
            scheduler, settings, bannerConfig, mediatorAuctionManager, bannerInfoFactory, bannerLayoutHelper,
            bannerThreshold
        )
        val bannerEnabled = bannerConfig.isEnabled
        // The toggle is seeded from the enabled flag the config holds at build time.
        val bannerToggle = EnabledToggle(bannerEnabled, bannerLog)
        // Receives both auction managers, both path DIs and the threshold controller, so the
        // banner controller decides between the post-bid and mediator paths.
        val bannerControllerDi = BannerControllerDi(
            storage, bannerConfig, activityTracker, sessionTracker, connectionManager, bannerDalvaVelManager,
            bannerAuctionManager, mediatorAuctionManager, bannerInfoFactory, bannerRetryStrategy, bannerToggle,
            timeProvider, bannerLayoutHelper, bannerDalvaVelDi, bannerMediatorDi, bannerPlacementHolder,
            bannerThreshold, bannerLoadStats
        )
        val bannerController = BannerController(bannerControllerDi)
        // The relay's source is set only after the controller exists, which completes the cycle
        // opened when the relay was created.
        bannerRelay.setSource(bannerController.stateChanges)
        adController = bannerController
        // The safe call means a missing BANNER provider skips registration without an error.
        adControllerInfoProviderProxy[AdControllerType.BANNER]?.setController(adController)

        val interstitialCommonInfo = analyticsController.commonInfo
        val interstitialConfig = appConfig.interstitialConfig()
        // Aliases the public field, so the controller and outside callers share one watcher.
        val closeButtonWatcher = interstitialCloseButtonWatcher
        val userProperties = di.userProperties
        val remoteConfig = di.remoteConfig
        val deviceInfo = di.deviceInfo
        val interstitialThresholdConfig = interstitialConfig.dalvaVelConfig().thresholdConfig()
        val interstitialLog = InterstitialLog
        val interstitialThreshold = ThresholdController(
            interstitialThresholdConfig, sessionRelayTracker, settings.interstitialSettings, interstitialLog
        )
        // Unlike the banner tracker, this tracker does not receive mediationSettings.
        val interstitialEventTracker = InterstitialEventTracker(settings, scheduler, interstitialCommonInfo)
        val interstitialProviderDi = InterstitialProviderDi(
            connectionManager, activityTracker, sessionTracker, storage, interstitialEventTracker
        )
        val interstitialDalvaVelAdapters = InterstitialDalvaVelAdapters(
            interstitialProviderDi, mediatorAdapter, ironSourceInitializer, standaloneNetworkAdapter, priceCeiling,
            dalvaVelHistory, settings
        )
        val activityAwareInterstitial = ActivityAwareInterstitialAdapter(activityAwareNetworkAdapter)
        val bidMachineInterstitial = BidMachineInterstitialAdapter(bidMachineAdapter)
        val inneractiveInterstitial = InneractiveInterstitialAdapter(inneractiveAdapter)
        val ironSourceInterstitial = IronSourceInterstitialAdapter(ironSourceAdapter)
        val inMobiInterstitial = InMobiInterstitialAdapter(inMobiAdapter)
        val pubNativeInterstitial = PubNativeInterstitialAdapter(pubNativeAdapter)
        val googleAdManagerInterstitial = GoogleAdManagerInterstitialAdapter(googleAdManagerAdapter)
        val standaloneInterstitial = StandaloneInterstitialAdapter(standaloneNetworkAdapter)
        val mediatorInterstitial = MediatorInterstitialAdapter(mediatorAdapter)
        val oguryInterstitial = OguryInterstitialAdapter(oguryAdapter)
        val tikTokInterstitial = TikTokInterstitialAdapter(tikTokAdapter)
        // Interstitial auctions include the PubNative and standalone adapters, which the rewarded
        // auction set below does not.
        val interstitialAuctionAdapters = InterstitialAuctionAdapters(
            interstitialProviderDi, activityAwareInterstitial, bidMachineInterstitial, inneractiveInterstitial,
            ironSourceInterstitial, inMobiInterstitial, pubNativeInterstitial, googleAdManagerInterstitial,
            oguryInterstitial, mediatorInterstitial, standaloneInterstitial, tikTokInterstitial
        )
        val interstitialPromoConfig = interstitialConfig.promoConfig()
        val promoHolder = PromoModule.holder
        // The cast throws ClassCastException if the holder returns anything other than a PromoApi;
        // the rewarded and main-promo lookups below cast in the same way.
        val interstitialPromoApi = promoHolder.get() as PromoApi
        // Each ad type builds its own PromoShowTracker over the API from the shared holder.
        val interstitialPromoTracker = PromoShowTracker(interstitialPromoApi, scheduler, sessionTracker)
        val interstitialPromoSource = InterstitialPromoSource(interstitialPromoTracker)
        val interstitialPromoController = InterstitialPromoController(
            interstitialPromoConfig, interstitialPromoSource, sessionTracker, settings
        )
        val connectionStateProvider = ConnectionStateProvider(connectionManager)
        val deviceStateMonitor = DeviceStateMonitor(context, deviceInfo, sessionTracker)
        val deviceStateCondition = DeviceStateCondition(deviceStateMonitor)
        val networkStateCondition = NetworkStateCondition(deviceStateMonitor, connectionManager)
        val conditionLogger = InterstitialConditionLogger(interstitialCommonInfo)
        // Combines context, remote config, device info, connection state and the device and
        // network conditions, and logs its decisions through conditionLogger.
        val showConditions = InterstitialShowConditions(
            context, remoteConfig, deviceInfo, connectionStateProvider, deviceStateCondition,
            networkStateCondition, conditionLogger
        )
        val interstitialEnabled = interstitialConfig.isEnabled
        val interstitialToggle = EnabledToggle(interstitialEnabled, interstitialLog)
        val interstitialConnectionCondition = ConnectionCondition(connectionManager, storage)
        val interstitialInfoFactory = InterstitialInfoFactory(adIdGenerator, interstitialEventTracker)
        val interstitialShowState = InterstitialShowState()
        val delaysConfig = interstitialConfig.delaysConfig()
        // Delay timing and the session counter both read from userProperties; the counter also
        // uses the session tracker and the configured session threshold.
        val delayTracker = InterstitialDelayTracker(delaysConfig, userProperties)
        val sessionThreshold = interstitialConfig.sessionThreshold()
        val sessionCounter = InterstitialSessionCounter(sessionThreshold, userProperties, sessionTracker)
        // Shares adsState, mediatorAdapter, the close-button watcher and its own threshold
        // controller with the rest of the module; there is no separate auction manager, because
        // the raw auction adapters are passed in.
        val interstitialControllerDi = InterstitialControllerDi(
            interstitialToggle, interstitialConnectionCondition, interstitialConfig, interstitialDalvaVelAdapters,
            interstitialAuctionAdapters, interstitialPromoController, interstitialInfoFactory, adsState,
            interstitialShowState, scheduler, storage, activityTracker, connectionManager, settings, timeProvider,
            delayTracker, sessionCounter, showConditions, closeButtonWatcher, interstitialThreshold, mediatorAdapter
        )
        interstitialController = InterstitialController(interstitialControllerDi)
        adControllerInfoProviderProxy[AdControllerType.INTERSTITIAL]?.setController(interstitialController)

        val rewardedCommonInfo = analyticsController.commonInfo
        val rewardedConfig = appConfig.rewardedConfig()
        val rewardedThresholdConfig = rewardedConfig.dalvaVelConfig().thresholdConfig()
        val rewardedLog = RewardedLog
        val rewardedThreshold = ThresholdController(
            rewardedThresholdConfig, sessionRelayTracker, settings.rewardedSettings, rewardedLog
        )
        val rewardedEventTracker = RewardedEventTracker(settings, scheduler, rewardedCommonInfo)
        val rewardedProviderDi = RewardedProviderDi(
            connectionManager, activityTracker, sessionTracker, storage, rewardedEventTracker
        )
        val rewardedDalvaVelConfig = rewardedConfig.dalvaVelConfig()
        val rewardedDalvaVelAdapters = RewardedDalvaVelAdapters(
            rewardedProviderDi, mediatorAdapter, ironSourceInitializer, standaloneNetworkAdapter, priceCeiling,
            dalvaVelHistory
        )
        val rewardedDalvaVelManager = RewardedDalvaVelManager(rewardedDalvaVelConfig, rewardedDalvaVelAdapters)
        val rewardedAuctionTracker = AuctionTracker(AdType.REWARDED, scheduler, adsLog, null)
        val rewardedAuctionConfig = rewardedConfig.auctionConfig()
        val activityAwareRewarded = ActivityAwareRewardedAdapter(activityAwareNetworkAdapter)
        val bidMachineRewarded = BidMachineRewardedAdapter(bidMachineAdapter)
        val ironSourceRewarded = IronSourceRewardedAdapter(ironSourceAdapter)
        val inMobiRewarded = InMobiRewardedAdapter(inMobiAdapter)
        val googleAdManagerRewarded = GoogleAdManagerRewardedAdapter(googleAdManagerAdapter)
        val inneractiveRewarded = InneractiveRewardedAdapter(inneractiveAdapter)
        val oguryRewarded = OguryRewardedAdapter(oguryAdapter)
        val mediatorRewarded = MediatorRewardedAdapter(mediatorAdapter)
        val tikTokRewarded = TikTokRewardedAdapter(tikTokAdapter)
        val rewardedAuctionAdapters = RewardedAuctionAdapters(
            rewardedProviderDi, activityAwareRewarded, bidMachineRewarded, ironSourceRewarded, inMobiRewarded,
            googleAdManagerRewarded, inneractiveRewarded, oguryRewarded, mediatorRewarded, tikTokRewarded
        )
        // Unlike the banner auction manager, the ad type is passed in explicitly.
        val rewardedAuctionManager = RewardedAuctionManager(
            AdType.REWARDED, rewardedAuctionTracker, rewardedAuctionAdapters, rewardedAuctionConfig, auctionRules
        )
        val rewardedPromoApi = promoHolder.get() as PromoApi
        val rewardedPromoTracker = PromoShowTracker(rewardedPromoApi, scheduler, sessionTracker)
        val rewardedPromoSource = RewardedPromoSource(rewardedPromoTracker)
        val rewardedPromoController = RewardedPromoController(rewardedPromoSource)
        val rewardedEnabled = rewardedConfig.isEnabled
        val rewardedToggle = EnabledToggle(rewardedEnabled, rewardedLog)
        // Log lines from the rewarded flow carry the tag "[Rewarded]" and go through the rewarded
        // threshold controller.
        val rewardedLogger = TaggedThresholdLogger(rewardedLog, "[Rewarded]", rewardedThreshold)
        val rewardedRetryDelays = rewardedConfig.retryDelays()
        val rewardedRetryStrategy = RetryStrategy(rewardedRetryDelays, connectionManager, storage)
        val rewardedInfoFactory = RewardedInfoFactory(rewardedEventTracker, adIdGenerator)
        val rewardedShowState = RewardedShowState()
        // Mirrors the banner wiring, with toggle, retry strategy, post-bid and auction managers
        // and a threshold controller, plus a promo controller and show state.
        val rewardedControllerDi = RewardedControllerDi(
            rewardedToggle, rewardedLogger, rewardedRetryStrategy, rewardedConfig, rewardedDalvaVelManager,
            rewardedAuctionManager, rewardedPromoController, rewardedInfoFactory, rewardedShowState,
            connectionManager, scheduler, activityTracker, storage, timeProvider, settings, rewardedThreshold,
            mediatorAdapter
        )
        rewardedController = RewardedController(rewardedControllerDi)
        adControllerInfoProviderProxy[AdControllerType.REWARDED]?.setController(rewardedController)

        // The main promo controller is created only when a PROMO_MAIN provider exists; otherwise
        // nothing is built. Its cast to PromoApiImpl throws if the holder returns another type.
        adControllerInfoProviderProxy[AdControllerType.PROMO_MAIN]?.let { provider ->
            val mainPromoApi = promoHolder.get() as PromoApiImpl
            provider.setController(MainPromoAdController(mainPromoApi))
        }

        // Built but not stored, so whatever it does has to start from its constructor.
        SessionActivityObserver(activityTracker, sessionTracker)

        // Re-applies network settings whenever a changed ads config arrives.
        val configChangeDetector = ConfigChangeDetector(appConfig)
        val configs = configManager.provider.configs()
        val configTransform = ConfigTransform(appConfig, 3)
        val configMapper = CallbackAdapter(configTransform, 14)
        // Emissions are mapped first and then observed on the main thread, so the change check and
        // the updater both run on the main thread.
        val mappedConfigs = MapStream(configs, configMapper).observeOn(MainThreadScheduler.get())
        val changeCheck = ActionLambda(configChangeDetector, 5)
        val changeFilter = androidx.core.view.b0_2(changeCheck, 16)
        // Only emissions that pass the change filter reach the updater. Only the adapters listed
        // here receive these updates, and the standalone and Ogury adapters are not among them.
        FilteredStream(mappedConfigs, changeFilter).subscribe(
            NetworkConfigUpdater(
                molocoHelper, this, mediatorAdapter, ironSourceInitializer, activityAwareNetworkAdapter,
                bidMachineAdapter, inneractiveAdapter, ironSourceAdapter, inMobiAdapter, pubNativeAdapter,
                googleAdManagerAdapter, tikTokAdapter
            )::invoke
        )

        // Set only after interstitialController exists. Show-state events then pass through the
        // filter into adsState.
        interstitialRelay.setSource(interstitialController.showState.changes)

        // Analytics listens to the impressions of all three ad controllers.
        val impressionStreams = arrayOf(
            adController.impressions,
            interstitialController.impressions,
            rewardedController.impressions
        )
        // Disposables are cleared before the sources are added, so the relay starts this wiring
        // from an empty disposable set.
        adEventsRelay.disposables.clear()
        // The bound 3 matches the array size. Sources are added in the order banner, interstitial,
        // rewarded; adding a stream to the array means changing this bound.
        for (index in 0 until 3) {
            adEventsRelay.addSource(impressionStreams[index])
        }
    }
}
