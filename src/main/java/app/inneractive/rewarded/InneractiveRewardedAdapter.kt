package app.inneractive.rewarded

import app.inneractive.InneractiveAdapter

/** Inneractive's rewarded ads. */
class InneractiveRewardedAdapter(val adapter: InneractiveAdapter)
