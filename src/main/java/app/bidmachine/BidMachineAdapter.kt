/*
 * Declares a network adapter that adds nothing to NetworkAdapter: it passes its network, config
 * and init context straight to the superclass.
 */
package app.bidmachine

import app.networks.NetworkAdapter
import app.networks.NetworkInitContext
import com.lorrafen.ads.AdNetwork
import config.AdNetworkConfig

class BidMachineAdapter(adNetwork: AdNetwork, config: AdNetworkConfig, networkContext: NetworkInitContext) :
    NetworkAdapter(adNetwork, config, networkContext)
