package app.gam.interstitial

import app.gam.GoogleAdManagerAdapter

/** GoogleAdManager's interstitials. */
class GoogleAdManagerInterstitialAdapter(val adapter: GoogleAdManagerAdapter)
