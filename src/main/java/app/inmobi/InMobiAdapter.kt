/*
 * Hands its network, config and init context to NetworkAdapter and adds no members.
 */
package app.inmobi

import app.networks.NetworkAdapter
import app.networks.NetworkInitContext
import com.lorrafen.ads.AdNetwork
import config.AdNetworkConfig

class InMobiAdapter(adNetwork: AdNetwork, config: AdNetworkConfig, networkContext: NetworkInitContext) :
    NetworkAdapter(adNetwork, config, networkContext)
