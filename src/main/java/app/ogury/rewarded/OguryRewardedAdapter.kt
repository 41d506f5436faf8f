package app.ogury.rewarded

import app.ogury.OguryAdapter

/** Ogury's rewarded ads. */
class OguryRewardedAdapter(val adapter: OguryAdapter)
