package consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData

/** The user's answer on each analytics service. */
class AnalyticsListStateInfo(val states: Map<AnalyticsData, Boolean>)

/** Kind 1: writes an analytics service's answer as `key:1;` or `key:0;`. */
class AnalyticsStateFormatter(private val info: AnalyticsListStateInfo, private val kind: Int) : (AnalyticsData.Item) -> CharSequence {
    override fun invoke(item: AnalyticsData.Item): CharSequence = "${item.analytics.key}:${if (info.states[item.analytics] == true) 1 else 0};"
}
