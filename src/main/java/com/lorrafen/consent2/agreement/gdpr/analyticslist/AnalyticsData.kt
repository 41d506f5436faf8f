package com.lorrafen.consent2.agreement.gdpr.analyticslist

/** One analytics service of the consent's analytics list, with the TCF purposes it needs. */
data class AnalyticsData(val name: String, val purposes: List<Int>, val legIntPurposes: List<Int>) {
    companion object {
        /** The app's analytics list. */
        val analyticsList: List<AnalyticsData> = emptyList()
    }
}

/** The user's consent to each analytics service, by purposes and by legitimate interest. */
data class AnalyticsListStateInfo(val purposeConsents: Map<AnalyticsData, Boolean>, val legIntConsents: Map<AnalyticsData, Boolean>)
