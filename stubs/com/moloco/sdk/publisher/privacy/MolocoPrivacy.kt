// Stand-in for the Moloco SDK's privacy settings: it keeps the settings it is given.
package com.moloco.sdk.publisher.privacy

import android.util.Log

object MolocoPrivacy {

    @Volatile
    var privacySettings: PrivacySettings? = null

    @JvmStatic
    fun setPrivacy(settings: PrivacySettings) {
        Log.i("Moloco", "setPrivacy $settings")
        privacySettings = settings
    }

    data class PrivacySettings(val isUserConsent: Boolean?, val isAgeRestrictedUser: Boolean?, val isDoNotSell: Boolean?)
}
