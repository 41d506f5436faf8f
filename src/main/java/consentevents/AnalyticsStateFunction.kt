package consentevents

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo

/** Writes one service's consent as a digit: 1 agreed, 0 not (kind 0: by purposes). */
class AnalyticsStateFunction(val state: AnalyticsListStateInfo, val kind: Int) : (AnalyticsData.Item) -> CharSequence {
    override fun invoke(item: AnalyticsData.Item): CharSequence = if (state.purposeConsents[item.analytics] == true) "1" else "0"
}
