package app.gam.rewarded

import app.gam.GoogleAdManagerAdapter

/** GoogleAdManager's rewarded ads. */
class GoogleAdManagerRewardedAdapter(val adapter: GoogleAdManagerAdapter)
