package ads.banner.logger

import ads.banner.log.BannerLog
import java.util.logging.Level

/** Logs how long a banner took. */
class BannerLogger(private val tag: String) {
    fun logElapsed(elapsedTime: Long) {
        if (BannerLog.isEnabled) BannerLog.log(Level.FINE, "$tag elapsed ${elapsedTime}ms")
    }
}
