package com.lorrafen.consent2.agreement.gdpr.vendorlist

/** A purpose, feature or data category of the vendor list, as the partners list shows it. */
data class PurposeData(val id: Int, val name: String)
