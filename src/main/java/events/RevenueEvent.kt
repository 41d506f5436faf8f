package events

/** A revenue to report to the analytics services. */
class RevenueEvent(val type: Type, val revenue: Double, val currency: String) {

    enum class Type { DAILY_REVENUE }

    override fun toString(): String = "$type $revenue $currency"
}
