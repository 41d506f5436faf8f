package analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData

/** An analytics service's consent as the consent server takes it: 1 or 0. */
object AnalyticsConsentMapper {
    fun map(item: AnalyticsData.Item, consents: Map<AnalyticsData, Boolean>): Int = if (consents[item.analytics] == true) 1 else 0
}
