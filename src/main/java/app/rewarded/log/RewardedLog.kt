package app.rewarded.log

import logging.LogHolder

object RewardedLog : LogHolder("Rewarded", "com.lorrafen.ads.rewarded")
