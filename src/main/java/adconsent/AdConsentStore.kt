package adconsent

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics

/** Turns the attribution and analytics SDKs on or off as consent allows. */
class AdConsentStore(private val context: Context) {

    fun setAdjustEnabled(enabled: Boolean) = Adjust.setEnabled(enabled)

    fun setFirebaseEnabled(enabled: Boolean) = FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
}
