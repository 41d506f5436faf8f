/*
 * Holds three pieces that the ads module wires together. A flow passes session events through
 * unchanged, and a handler logs each session state. An updater hands one config out to the
 * mediator and every network adapter. The updater takes the config untyped and casts it, so a
 * caller must pass an AdsConfig.
 */
package app.ads2

import app.activityaware.ActivityAwareNetworkAdapter
import app.bidmachine.BidMachineAdapter
import app.config.AdsConfig
import app.gam.GoogleAdManagerAdapter
import app.inmobi.InMobiAdapter
import app.inneractive.InneractiveAdapter
import app.ironsource.IronSourceAdapter
import app.ironsource.IronSourceInitializer
import app.mediator.MediatorAdapter
import app.pubnative.PubNativeAdapter
import app.tiktok.TikTokAdapter
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow

/** The session events the ads module follows. */
class SessionEventFlow(events: Flow<Int>) : Flow<Int> by events

/** Logs each session event of the ads module. */
class SessionEventHandler(val module: AdsModule, val parent: Any?) : (Int) -> Unit {
    override fun invoke(state: Int) {
        // The isEnabled check skips building the message string when logging is off.
        if (adslogging.AdsLog.isEnabled) adslogging.AdsLog.log(Level.FINE, "[AdsModule] session state $state")
    }
}

/** Hands a changed ads config on to the mediator and the network adapters. */
class NetworkConfigUpdater(
    val molocoHelper: com.moloco.sdk.internal.publisher.a_2,
    val module: AdsModule,
    val mediatorAdapter: MediatorAdapter,
    val ironSourceInitializer: IronSourceInitializer,
    val activityAware: ActivityAwareNetworkAdapter,
    val bidMachine: BidMachineAdapter,
    val inneractive: InneractiveAdapter,
    val ironSource: IronSourceAdapter,
    val inMobi: InMobiAdapter,
    val pubNative: PubNativeAdapter,
    val googleAdManager: GoogleAdManagerAdapter,
    val tikTok: TikTokAdapter,
) {
    fun invoke(config: Any) {
        // A value that is not an AdsConfig throws ClassCastException before any adapter sees it.
        config as AdsConfig
        // The mediator gets the whole config; each network adapter below gets only its own
        // section.
        mediatorAdapter.applyConfig(config)
        ironSourceInitializer.applyConfig(config.ironSourceInitConfig())
        activityAware.applyConfig(config.activityAwareNetworkConfig())
        bidMachine.applyConfig(config.bidMachineConfig())
        inneractive.applyConfig(config.inneractiveConfig())
        ironSource.applyConfig(config.ironSourceConfig())
        inMobi.applyConfig(config.inMobiConfig())
        pubNative.applyConfig(config.pubNativeConfig())
        googleAdManager.applyConfig(config.googleAdManagerConfig())
        tikTok.applyConfig(config.tikTokConfig())
    }
}
