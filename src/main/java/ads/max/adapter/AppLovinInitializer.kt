/*
 * Wraps the AppLovin SDK as an ad network for the shared initialization framework, bundling the
 * MAX and AppLovin configs into one wrapper config. initialize builds the SDK configuration from
 * the app's SDK key and, when enabled, the list of ad unit ids, then applies settings, starts the
 * SDK and keeps the instance in sdk. Each config it is given (onConfigUpdated) publishes the network
 * sets to AdNetworkRegistry and re-applies settings to a running SDK. reportImpression turns a
 * MaxAdInfo into per-type check events and a real-time revenue event.
 */
package ads.max.adapter

import android.os.Bundle
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdStage
import com.lorrafen.ads.AdType
import com.lorrafen.analytics.event.Event as EventBuilder
import com.lorrafen.coloring.book.R
import hc.AppLovinRevenueEvent
import hc.RevenueEvent
import ib.AnalyticsTracker
import adnetwork.init.AdNetworkWrapper
import adnetwork.init.InitFailureCallback
import adnetwork.init.InitSuccessCallback
import o3.ImpressionListener
import t6.WrapperConfig
import u6.Storage
import v8.EventTracker
import w8.ApplovinConfig
import w8.MaxConfig

class AppLovinInitializer(
    initialMaxConfig: MaxConfig,
    initialApplovinConfig: ApplovinConfig,
    val eventTracker: EventTracker,
    storage: Storage
) : AdNetworkWrapper<AppLovinInitializer.MaxWrapperConfig>(
    AdNetwork.Applovin,
    MaxWrapperConfig(
        maxConfig = initialMaxConfig,
        applovinConfig = initialApplovinConfig
    ),
    storage
) {
    var sdk: AppLovinSdk? = null

    val wrapperConfig: MaxWrapperConfig
        get() = config

    /**
     * The superclass constructor receives the config directly, so onConfigUpdated is called here
     * to fill AdNetworkRegistry; sdk is still null at this point, so no settings are applied.
     */
    init {
        onConfigUpdated(
            MaxWrapperConfig(
                maxConfig = initialMaxConfig,
                applovinConfig = initialApplovinConfig
            )
        )
    }

    override fun initialize(
        successCallback: InitSuccessCallback,
        failureCallback: InitFailureCallback
    ) {
        context.run {
            val pluginConfig = AppLovinSdkInitializationConfiguration
                .builder(getString(R.string.android_applovin_sdk_key), this)
                .setMediationProvider(AppLovinMediationProvider.MAX)

            if (wrapperConfig.maxConfig.isAdUnitIdsEnabled()) {
                val adUnitIds = listOf(
                    wrapperConfig.maxConfig.bannerConfig().adUnitId,
                    wrapperConfig.maxConfig.interstitialConfig().adUnitId,
                    wrapperConfig.maxConfig.rewardedConfig().adUnitId,
                    wrapperConfig.maxConfig.mrecConfig().adUnitId(),
                    wrapperConfig.maxConfig.nativeConfig().adUnitId()
                )
                // The flattened interstitial ad-unit map values come before the five primary ids,
                // and empty strings are dropped. For example, a map value ["a", ""] plus banner id
                // "b" and four empty ids gives ["a", "b"]; duplicates are kept.
                pluginConfig.setAdUnitIds(
                    (wrapperConfig.maxConfig.interstitialConfig().adUnitsConfig().adUnitIds.values.flatten() + adUnitIds)
                        .filter { it.isNotEmpty() }
                )
            }

            val sdkConfig = pluginConfig.build()
            val instance = AppLovinSdk.getInstance(this)
            // Settings are applied before initialize, so the creative debugger flag and extra
            // parameters are in place when the SDK starts.
            applySettings(instance.settings)

            instance.initialize(sdkConfig) { successCallback() }
            // The instance is stored only after initialize is called, so later config updates
            // reach this instance; success is reported through the SDK's completion callback.
            sdk = instance
        }
    }

    override val isDelayedByConsent: Boolean = true

    override fun onConfigUpdated(config: MaxWrapperConfig) {
        // Set global ad network sets
        val maxConfig = config.maxConfig
        AdNetworkRegistry.fullSet = maxConfig.fullNetworks()
        AdNetworkRegistry.partialSet = maxConfig.partialNetworks()
        AdNetworkRegistry.extraSet = maxConfig.extraNetworks()

        sdk?.settings?.let(::applySettings)

        super.onConfigUpdated(config)
    }

    fun applySettings(settings: AppLovinSdkSettings) {
        settings.isCreativeDebuggerEnabled = wrapperConfig.maxConfig.isCreativeDebuggerEnabled()
        wrapperConfig.maxConfig.extraParameters().forEach { settings.setExtraParameter(it.key, it.value) }
    }

    /**
     * Banner check events also carry the tracker's common parameters and the listener's, while
     * interstitial and rewarded events carry only the ad's. Other ad types send no check event,
     * but every call sends the revenue event.
     */
    fun reportImpression(adInfo: MaxAdInfo, impressionListener: ImpressionListener?) {
        when (adInfo.adType) {
            AdType.Banner -> {
                val eventBuilder = EventBuilder.Builder("ad_banner_impression_check")
                    .apply { eventTracker.paramsProvider.addEventParams(this) }
                    .apply { adInfo.addEventParams(this) }
                    .apply { impressionListener?.addEventParams(this) }
                    .build()
                AnalyticsTracker.sendEvent(eventBuilder)
            }
            AdType.Interstitial -> {
                EventBuilder.Builder("ad_interstitial_impression_check")
                    .apply { adInfo.addEventParams(this) }
                    .build()
                    .run(AnalyticsTracker::sendEvent)
            }
            AdType.Rewarded -> {
                EventBuilder.Builder("ad_rewarded_impression_check")
                    .apply { adInfo.addEventParams(this) }
                    .build()
                    .run(AnalyticsTracker::sendEvent)
            }
            else -> {}
        }

        // Dividing by 1,000 undoes the scaling in MaxAdInfo.create, so the event carries the
        // single-impression amount in USD, with an empty Bundle.
        AppLovinRevenueEvent(
            RevenueEvent.Type.REAL_TIME_REVENUE,
            "adjust_revenue_token",
            Bundle(),
            adInfo.revenue / 1_000,
            "USD",
            adInfo.networkName,
            adInfo.adUnitId,
            adInfo.placement,
            "applovin_max_sdk"
        ).run(AnalyticsTracker::sendRevenue)
    }

    data class MaxWrapperConfig(
        val maxConfig: MaxConfig,
        val applovinConfig: ApplovinConfig,
        override val adNetwork: AdNetwork = applovinConfig.adNetwork
    ) : WrapperConfig {

        override fun isEnabled(): Boolean =
            maxConfig.isEnabled() || applovinConfig.isEnabled()

        /**
         * Both configs are queried at the DALVAVEL stage whatever stage is passed, and either one
         * enabling the ad type is enough.
         */
        override fun isEnabledFor(adType: AdType, adStage: AdStage): Boolean {
            return maxConfig.isEnabledFor(
                adType,
                AdStage.DALVAVEL
            ) || applovinConfig.isEnabledFor(
                adType,
                AdStage.DALVAVEL
            )
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
