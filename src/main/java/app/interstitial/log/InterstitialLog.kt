package app.interstitial.log

import logging.LogHolder

object InterstitialLog : LogHolder("Interstitial", "com.lorrafen.ads.interstitial")
