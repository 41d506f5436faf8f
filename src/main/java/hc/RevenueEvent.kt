package hc

import android.os.Bundle

/** A revenue the app reports to its attribution service. */
open class RevenueEvent(
    val type: Type,
    val token: String,
    val params: Bundle,
    val revenue: Double,
    val currency: String,
) {
    enum class Type { REAL_TIME_REVENUE }
}

/** The revenue of one AppLovin MAX impression. */
class AppLovinRevenueEvent(
    type: Type,
    token: String,
    params: Bundle,
    revenue: Double,
    currency: String,
    val networkName: String,
    val adUnitId: String?,
    val placement: String?,
    val source: String,
) : RevenueEvent(type, token, params, revenue, currency)
