package ads.banner.log

import logging.LogHolder

object BannerLog : LogHolder("Banner", "com.lorrafen.ads.banner")
