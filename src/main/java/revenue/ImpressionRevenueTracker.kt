package revenue

import java.util.concurrent.atomic.AtomicReference

/** Adds up the impressions' revenue and checks it against its thresholds. */
class ImpressionRevenueTracker(val debugEnabled: Boolean, val settings: Settings, private val check: (Double) -> Unit) {

    class Settings {
        var impressionCount: Int = 0
        val totalRevenue = AtomicReference<Any>(0.0)
    }

    fun checkRevenue() = check((settings.totalRevenue.get() as Number).toDouble())
}
