package app.inmobi.rewarded

import app.inmobi.InMobiAdapter

/** InMobi's rewarded ads. */
class InMobiRewardedAdapter(val adapter: InMobiAdapter)
