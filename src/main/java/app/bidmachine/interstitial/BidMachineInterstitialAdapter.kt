package app.bidmachine.interstitial

import app.bidmachine.BidMachineAdapter

/** BidMachine's interstitials. */
class BidMachineInterstitialAdapter(val adapter: BidMachineAdapter)
