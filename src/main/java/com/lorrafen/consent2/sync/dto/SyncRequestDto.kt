package com.lorrafen.consent2.sync.dto

/** What the consent sync posts to the consent server: the user's consents, region and LAT flag. */
data class SyncRequestDto(
    val region: String,
    val state: String,
    val gdpr: Gdpr?,
    val ccpa: String,
    val agap: String,
    val gbc: String,
    val lgpd: String,
    val limitAdTracking: Int,
    val date: String,
) {
    /** The GDPR consent: its status and the TCF vectors as the IABTCF_ keys hold them. */
    data class Gdpr(
        val status: String,
        val cmpId: Int,
        val vendorListVersion: Int,
        val purposes: String,
        val legitimatePurposes: String,
        val vendors: String,
        val legitimateVendors: String,
        val partners: Map<String, Boolean>,
        val custom: Map<String, Boolean>,
    )
}
