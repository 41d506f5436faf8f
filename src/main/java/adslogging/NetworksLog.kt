package adslogging

import logging.LogHolder

object NetworksLog : LogHolder("Networks", "com.lorrafen.ads.networks")
