package app.tiktok.interstitial

import app.tiktok.TikTokAdapter

/** TikTok's interstitials. */
class TikTokInterstitialAdapter(val adapter: TikTokAdapter)
