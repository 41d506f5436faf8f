package consentcore

import app.consent.GdprConsentManager
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.ConsentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import preferences.ConsentPreferences
import sj.Preference

/** The consent screens' state is the consent flow's step. */
typealias ConsentScreenState = consent.ConsentFlowStep

/**
 * The consent module as the app side reads it: the consent flow's screen state, whether the first
 * consent check has passed, the GDPR consent, the analytics consents, the CCPA and ads consents
 * (each with the time it was given) and the app's consent preferences.
 */
class ConsentCenter(
    private val manager: ConsentManager,
    val gdprManager: GdprConsentManager,
    val ccpaStore: ValueStore,
    val adsConsentStore: ValueStore,
    val appInfo: AppInfo,
) {
    val screenState: Flow<ConsentScreenState> = manager.consentFlowState.asFlow()

    val analyticsManager = AnalyticsManager()

    fun isInitialCheckPassed(): Boolean = manager.isColdLaunchPassed()

    inner class AnalyticsManager {
        /** The user's answer on each analytics service. */
        fun getAnalyticsConsent(): Map<AnalyticsData, Boolean> = manager.gdprManager.getAnalyticsListStateInfo().states
    }

    /** A consent value and when it was given. */
    class ValueStore(private val value: Preference<*>, private val date: Preference<Long>) {
        fun getValue(): Any = value.get()

        fun getDate(): Long = date.get()
    }

    class AppInfo(val preferences: ConsentPreferences)
}
