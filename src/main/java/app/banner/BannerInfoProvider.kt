/*
 * Keeps the current banner adaptive type and adds it to analytics event parameters as
 * "banner_type" once a non-zero type has been recorded.
 */
package app.banner

import androidx.compose.animation.j_2
import app.analytics.EventParamsProvider
import app.bannerlog.BannerLog
import app.enums.AdaptiveTypes
import com.lorrafen.analytics.event.params.CustomParams

import java.util.logging.Level

class BannerInfoProvider : EventParamsProvider {

    // 0 means that no adaptive type has been set yet
    var adaptiveType: Int = 0

    override fun fillParams(customParams: CustomParams) {
        if (adaptiveType != 0) {
            customParams.put(AdaptiveTypes.code(adaptiveType), "banner_type")
        }
    }

    /**
     * Stores any value without checking it; the log line is written before the assignment.
     */
    fun updateAdaptiveType(type: Int) {
        val log = BannerLog
        if (log.enabled) {
            log.logger.log(Level.FINE, "[BannerInfoProvider] adaptiveType updated: ${j_2.adaptiveTypeName(type)}")
        }
        adaptiveType = type
    }
}
