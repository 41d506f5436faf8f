package repository

import consent.gpp.GppManager
import consent2.GdprConsentInfo
import consent2.GdprConsentManagerImpl

/** The stored consent and GPP string, read together. */
class ConsentRepository(private val gdprManager: GdprConsentManagerImpl, private val gppManager: GppManager) {

    fun consentValue(): GdprConsentInfo = gdprManager.getConsentInfo()

    fun gppValue(): String = gppManager.gppString()
}
