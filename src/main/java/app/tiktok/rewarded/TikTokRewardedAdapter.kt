package app.tiktok.rewarded

import app.tiktok.TikTokAdapter

/** TikTok's rewarded ads. */
class TikTokRewardedAdapter(val adapter: TikTokAdapter)
