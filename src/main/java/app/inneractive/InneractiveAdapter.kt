/*
 * A NetworkAdapter subclass that only forwards its network, config and init context.
 */
package app.inneractive

import app.networks.NetworkAdapter
import app.networks.NetworkInitContext
import com.lorrafen.ads.AdNetwork
import config.AdNetworkConfig

class InneractiveAdapter(adNetwork: AdNetwork, config: AdNetworkConfig, networkContext: NetworkInitContext) :
    NetworkAdapter(adNetwork, config, networkContext)
