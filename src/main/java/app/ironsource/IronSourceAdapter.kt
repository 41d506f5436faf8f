package app.ironsource

import app.activity.ActivityTracker
import app.config.AdsConfig
import app.networks.NetworkAdapter
import app.networks.NetworkInitContext
import com.lorrafen.ads.AdNetwork
import config.AdNetworkConfig

class IronSourceAdapter(adNetwork: AdNetwork, config: AdNetworkConfig, networkContext: NetworkInitContext) :
    NetworkAdapter(adNetwork, config, networkContext)

/** Hands IronSource the activity in front. */
class IronSourceActivityBinder(val activityTracker: ActivityTracker)

/** Starts IronSource for the post-bid stage, with its init config. */
class IronSourceInitializer(
    val params: app.ironsource.init.IronSourceInitParams,
    config: AdsConfig.NetworkConfig,
    networkContext: NetworkInitContext,
    val activityBinder: IronSourceActivityBinder,
) : NetworkAdapter(AdNetwork.IronSource, config, networkContext)
