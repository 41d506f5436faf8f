package app.inneractive.interstitial

import app.inneractive.InneractiveAdapter

/** Inneractive's interstitials. */
class InneractiveInterstitialAdapter(val adapter: InneractiveAdapter)
