package app.mediator.interstitial

import app.mediator.MediatorAdapter

/** The mediator's interstitials. */
class MediatorInterstitialAdapter(val adapter: MediatorAdapter)
