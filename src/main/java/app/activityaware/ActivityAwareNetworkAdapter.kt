package app.activityaware

import app.config.AdsConfig
import app.ironsource.IronSourceActivityBinder
import app.networks.NetworkAdapter
import app.networks.NetworkInitContext
import com.lorrafen.ads.AdNetwork

/** The networks that need the activity in front to load. */
class ActivityAwareNetworkAdapter(config: AdsConfig.NetworkConfig, networkContext: NetworkInitContext, val binder: IronSourceActivityBinder) :
    NetworkAdapter(AdNetwork.IronSource, config, networkContext)
