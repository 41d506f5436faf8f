package app.bidmachine.rewarded

import app.bidmachine.BidMachineAdapter

/** BidMachine's rewarded ads. */
class BidMachineRewardedAdapter(val adapter: BidMachineAdapter)
