/*
 * Declares the calls the partners list's rows make on taps and switch changes, grouped by row
 * kind, plus the StringProvider the rows use to resolve their text. Checked-change calls receive
 * the row data itself, whose isChecked fields are mutable.
 */
package ui.partners

import consentutils.StringProvider

/** What the partners list's rows call. */
interface PartnerViewModel {
    val stringProvider: StringProvider

    fun onAllPartnersItemClicked(data: PartnerHeaderData)

    /**
     * Header link calls receive the link's action string rather than row data.
     */
    fun onIabHeaderLinkClicked(action: String)
    fun onIabLearnMoreClicked()
    fun onIabPartnerCheckedChanged(data: IabPartnerData)
    fun onIabPrivacyPolicyClicked(vendor: IabVendor)
    fun onIabLegIntCheckedChanged(data: IabPartnerData)
    fun onIabLegIntClicked(vendor: IabVendor)
    fun onIabPartnerClicked(data: IabPartnerData)

    fun onOtherHeaderLinkClicked(action: String)
    fun onOtherPartnerChecked(data: OtherPartnerData)
    fun onOtherPartnerChevronClicked(data: OtherPartnerData)
    fun onOtherPartnerClicked(data: OtherPartnerData)

    fun onAnalyticsHeaderLinkClicked(action: String)
    fun onAnalyticsPartnerChecked(data: AnalyticsPartnerData)
    fun onAnalyticsDescriptionLinkClicked(action: String)
    fun onAnalyticsLegIntChecked(data: AnalyticsPartnerData)
    fun onAnalyticsPrivacyPolicyClicked(data: AnalyticsPartnerInfo)
    fun onAnalyticsPartnerClicked(data: AnalyticsPartnerData)

    fun onAgapPartnerChecked(data: AgapPartnerData)
    fun onAgapPartnerChevronClicked(data: AgapPartnerData)
    fun onAgapPartnerClicked(data: AgapPartnerData)
}
