package app.ogury.interstitial

import app.ogury.OguryAdapter

/** Ogury's interstitials. */
class OguryInterstitialAdapter(val adapter: OguryAdapter)
