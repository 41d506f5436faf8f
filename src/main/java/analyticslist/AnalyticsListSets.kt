/*
 * Picks the analytics entries that declare purposes, or legitimate-interest purposes, and returns
 * them as sets.
 */
package analyticslist

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData

object AnalyticsListSets {
    /**
     * toSet keeps each equal entry once.
     */
    fun withPurposes(list: List<AnalyticsData>): Set<AnalyticsData> = list.filter { it.purposes.isNotEmpty() }.toSet()

    fun withLegIntPurposes(list: List<AnalyticsData>): Set<AnalyticsData> = list.filter { it.legIntPurposes.isNotEmpty() }.toSet()
}
