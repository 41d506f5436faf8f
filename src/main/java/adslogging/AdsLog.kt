package adslogging

import logging.LogHolder

object AdsLog : LogHolder("Ads", "com.lorrafen.ads")
