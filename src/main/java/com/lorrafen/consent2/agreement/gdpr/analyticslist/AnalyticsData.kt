package com.lorrafen.consent2.agreement.gdpr.analyticslist

/**
 * The analytics services that the user consents to one by one; [key] names each in stored
 * consents, [purposes] and [legIntPurposes] are the TCF purposes it needs (none listed).
 */
enum class AnalyticsData(val key: String, val purposes: List<Int> = emptyList(), val legIntPurposes: List<Int> = emptyList()) {
    ADJUST("adjust"),
    FIREBASE("firebase");

    /** An entry of the analytics list that the consent screens show. */
    class Item(val analytics: AnalyticsData)

    companion object {
        val analyticsList: List<Item> = values().map(::Item)
    }
}

/** The user's consent to each analytics service, by purposes and by legitimate interest. */
data class AnalyticsListStateInfo(val purposeConsents: Map<AnalyticsData, Boolean>, val legIntConsents: Map<AnalyticsData, Boolean>)
