package app.inmobi.interstitial

import app.inmobi.InMobiAdapter

/** InMobi's interstitials. */
class InMobiInterstitialAdapter(val adapter: InMobiAdapter)
