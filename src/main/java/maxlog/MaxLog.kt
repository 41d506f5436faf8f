package maxlog

import logging.LogHolder

object MaxLog : LogHolder("MaxLog", "com.lorrafen.ads.max")
