/*
 * Exposes a fixed set of interstitial adapters: those from the given networks whose ad network the
 * config's network filter reports as enabled, chosen once at construction.
 */
package ads.interstitial

import adsconfig.InterstitialConfig

import mediation.AdapterSource

class AdNetworkFilter(
    networks: InterstitialNetworks,
    config: InterstitialConfig,
) : AdapterSource<InterstitialAdapter> {

    override val adapters: Set<InterstitialAdapter> = networks
        .adapters
        .filter { provider ->
            config.networkFilter.isEnabled(provider.adNetwork)
        }.toSet()
}
