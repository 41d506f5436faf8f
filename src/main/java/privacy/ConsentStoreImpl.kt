package privacy

import android.content.SharedPreferences
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent2.ConsentSettings
import io.reactivex.rxjava3.core.Observable
import region.Region
import regionstate.RegionState
import sj.Preference

/**
 * E-privacy consent applies in the EU. The answer is stored here; the analytics services allowed
 * are the GDPR custom consents under each service's key.
 */
class ConsentStoreImpl(
    prefs: SharedPreferences,
    private val regionState: RegionState,
    private val gdprSettings: ConsentSettings,
) : ConsentStore {

    val value = Preference.enum(prefs, "privacy_consent", ConsentValue.UNKNOWN)

    override val changes: Observable<Unit> = Observable.merge(
        regionState.changes,
        value.asObservable().skip(1).map { },
        gdprSettings.customConsents.asObservable().skip(1).map { },
    )

    override val isApplies: Boolean
        get() = regionState.region.get() == Region.EU

    override val consentRequired: ConsentValue
        get() = value.get()

    override fun isAnalyticsAllowed(data: AnalyticsData): Boolean = gdprSettings.customConsents.get()[data.key] == true
}
