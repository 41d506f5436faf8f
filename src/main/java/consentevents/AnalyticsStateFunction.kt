package consentevents

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo

/** Writes one service's consent as a digit: 1 agreed, 0 not (kind 0: by purposes). */
class AnalyticsStateFunction(val state: AnalyticsListStateInfo, val kind: Int) : (AnalyticsData) -> CharSequence {
    override fun invoke(data: AnalyticsData): CharSequence = if (state.purposeConsents[data] == true) "1" else "0"
}
