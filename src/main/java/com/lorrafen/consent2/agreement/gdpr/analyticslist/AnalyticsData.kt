package com.lorrafen.consent2.agreement.gdpr.analyticslist

/** The analytics services that the user consents to one by one; [key] names each in stored consents. */
enum class AnalyticsData(val key: String) {
    ADJUST("adjust"),
    FIREBASE("firebase");

    /** An entry of the analytics list that the consent screens show. */
    class Item(val analytics: AnalyticsData)

    companion object {
        val analyticsList: List<Item> = values().map(::Item)
    }
}
