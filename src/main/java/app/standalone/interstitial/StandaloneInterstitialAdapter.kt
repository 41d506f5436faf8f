/*
 * Holds the standalone network adapter for interstitials and adds no behavior.
 */
package app.standalone.interstitial

import app.standalone.StandaloneNetworkAdapter

class StandaloneInterstitialAdapter(val adapter: StandaloneNetworkAdapter)
