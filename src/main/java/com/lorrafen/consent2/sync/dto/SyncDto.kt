/*
 * Nests the consent sync payload as data classes: the ads consent, the GDPR and CCPA consents with
 * their source, region and limit-ad-tracking flag, and the app and device identifiers. The GDPR
 * and CCPA blocks are nullable, so either may be absent.
 */
package com.lorrafen.consent2.sync.dto

/** The consent sync's payload as the app-side controller builds it. */
data class SyncDto(
    val adsConsent: AdsConsent?,
    val consents: Consents,
    val advertisingId: String?,
    val installationId: String?,
    val appVersion: String,
    val osVersion: String,
    val deviceModel: String,
) {
    data class AdsConsent(val code: Int, val date: String)

    data class Consents(val gdpr: Gdpr?, val ccpa: Ccpa?, val consentSource: String, val region: String, val limitAdTracking: Int) {

        /**
         * Holds the TCF vectors as strings and the partner and analytics choices as name-to-Int
         * maps.
         */
        data class Gdpr(
            val tcfVersion: Int,
            val tcString: String,
            val purposes: String,
            val legitimatePurposes: String,
            val vendors: String,
            val legitimateVendors: String,
            val partners: Map<String, Int>,
            val analytics: Map<String, Int>,
            val date: String,
        )

        data class Ccpa(val optOut: Int, val date: String)
    }
}
