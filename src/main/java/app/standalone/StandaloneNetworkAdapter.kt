package app.standalone

import app.config.AdsConfig
import app.networks.NetworkAdapter
import app.networks.NetworkInitContext
import com.lorrafen.ads.AdNetwork

/** The networks the app loads on its own, beside the mediator. */
class StandaloneNetworkAdapter(config: AdsConfig.NetworkConfig, networkContext: NetworkInitContext) :
    NetworkAdapter(AdNetwork.CUSTOM_MEDIATION, config, networkContext)
