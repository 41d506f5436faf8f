package privacy

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import io.reactivex.rxjava3.core.Observable

/** The e-privacy consent: whether it applies, the user's answer and the analytics services allowed. */
interface ConsentStore {
    val changes: Observable<Unit>
    val isApplies: Boolean
    val consentRequired: ConsentValue
    fun isAnalyticsAllowed(data: AnalyticsData): Boolean
}
