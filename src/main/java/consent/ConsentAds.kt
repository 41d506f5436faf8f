package consent

/**
 * The consent as the ad networks take it: whether GDPR applies, the user's choice on personalized
 * ads (null while none is made), and the IAB TCF and US-privacy strings the consent screen stored.
 */
class ConsentAds(val isGdprApplicable: Boolean, val personalized: Boolean?, val tcfString: String, val ccpaString: String) {
    fun hasConsent(): Boolean = personalized != null
}
