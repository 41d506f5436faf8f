/*
 * Defines the row models of the partners consent list: headers, IAB vendors, other partners,
 * analytics services, AGAP partners and gaps. Each is a RecyclerItem with its own fixed view type
 * from 1 to 9. Partner rows are also Expandable and PartnerItem, carrying a mutable checked state
 * the switches change, an isExpanded flag, and a matches flag that starts true. Header
 * descriptions stay TextResources until resolve turns them into text with a StringProvider.
 */
package ui.partners

import app.consent.partners.PartnerItem
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import consent.agap2.AgapPartner
import consentutils.StringProvider
import og.BooleanVector
import recycler.Expandable
import recycler.RecyclerItem

/** A string of the app, with its format arguments. */
class TextResource(val resId: Int, vararg val args: Any) {
    /**
     * Spreads args into getString, so each argument fills the next format placeholder of resId.
     */
    fun resolve(strings: StringProvider): String = strings.getString(resId, *args)
}

/** The rows of the partners list; each view type is the holder PartnerAdapter makes for it. */
class PartnerHeaderData(val title: String, var isChecked: Boolean?) : RecyclerItem {
    /**
     * isChecked is nullable, so this header can hold null as well as on and off.
     */
    override val viewType = 1
}

class IabPartnerHeaderData(val title: String, val description: TextResource) : RecyclerItem {
    override val viewType = 2
}

/** An IAB vendor as its row shows it. */
class IabVendor(
    val id: Int,
    val name: String,
    val consentPurposes: List<PurposeData>,
    val specialPurposes: List<PurposeData>,
    val features: List<PurposeData>,
    val legIntPurposes: List<PurposeData>,
    val legIntFallbackPurposes: List<PurposeData>,
    val dataCategories: List<PurposeData>,
    val storageDuration: Long?,
)

/**
 * Consent and legitimate interest are kept as separate switches, with per-purpose consents held in
 * purposeConsents.
 */
class IabPartnerData(
    val vendor: IabVendor,
    var isChecked: Boolean,
    var isLegIntChecked: Boolean,
    var purposeConsents: BooleanVector,
    override var isExpanded: Boolean,
) : RecyclerItem, Expandable, PartnerItem {
    override val viewType = 3
    override val name get() = vendor.name
    /**
     * matches is mutable and starts true on every partner row until something sets it otherwise.
     */
    override var matches = true
    /**
     * Both switch flags are fixed at true for this row type.
     */
    val isSwitchVisible = true
    val isSwitchEnabled = true
}

class OtherPartnerHeaderData(val title: String, val description: TextResource, val trackingTag: String) : RecyclerItem {
    override val viewType = 4
}

/** A partner outside the vendor list: its name and what it does, as strings. */
class OtherPartnerInfo(val titleResId: Int, val descriptionResId: Int)

/**
 * Unlike the IAB row, name is passed in directly rather than read from partnerInfo.
 */
class OtherPartnerData(
    val partnerInfo: OtherPartnerInfo,
    override val name: String,
    var isChecked: Boolean,
    override var isExpanded: Boolean,
) : RecyclerItem, Expandable, PartnerItem {
    override val viewType = 5
    override var matches = true
    val isSwitchEnabled = true
}

/**
 * isRestartPending is mutable and held on the header, not on each analytics row.
 */
class AnalyticsPartnerHeaderData(val title: String, val description: TextResource, var isRestartPending: Boolean) : RecyclerItem {
    override val viewType = 6
}

/** An analytics service as its row shows it. */
class AnalyticsPartnerInfo(
    val data: AnalyticsData,
    val titleResId: Int,
    val description: TextResource,
    val legIntPurposes: List<PurposeData>,
    val privacyPolicyUrl: String?,
)

class AnalyticsPartnerData(
    val analyticsData: AnalyticsPartnerInfo,
    override val name: String,
    var isChecked: Boolean,
    override var isExpanded: Boolean,
) : RecyclerItem, Expandable, PartnerItem {
    override val viewType = 7
    override var matches = true
    val isSwitchVisible = true
    val isSwitchEnabled = true
    /**
     * This row has no legitimate-interest state of its own. It reads isChecked, so the two values
     * are always equal.
     */
    val isLegIntChecked get() = isChecked
}

/**
 * A spacer row whose height is given as a dimension resource id.
 */
class GapData(val heightResId: Int) : RecyclerItem {
    override val viewType = 8
}

/**
 * name is read from partner on each access.
 */
class AgapPartnerData(val partner: AgapPartner, var isChecked: Boolean, override var isExpanded: Boolean) :
    RecyclerItem, Expandable, PartnerItem {
    override val viewType = 9
    override val name get() = partner.name
    override var matches = true
    val isSwitchEnabled = true
}
