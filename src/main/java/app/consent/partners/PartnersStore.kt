/*
 * Backs the consent partners screen as a view model. It builds one fixed list of rows at
 * construction, and the agap_vendors.csv asset is parsed once at that point. refresh() then copies
 * the stored consents and the expanded state onto those row objects and publishes the matching
 * rows through items. Every switch handler writes the opposite of the row's checked flag through
 * melraNo and then calls refresh(), so after a tap the rows show what was stored. Expanded rows
 * are tracked by name in cache.expanded, so rows that share a name open and close together.
 */
package app.consent.partners

import androidx.lifecycle.MutableLiveData
import app.consent.routing.PartnersNavigator
import app.lazy.MelraNoCache
import app.prefs.MelraNo
import app.routing.Router
import com.lorrafen.ads.AdsModule
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import consent.agap2.AgapListParserImpl
import consentutils.StringProvider
import og.BooleanVector
import ui.fragment.BaseViewModel
import ui.partners.AgapPartnerData
import ui.partners.AnalyticsPartnerData
import ui.partners.AnalyticsPartnerHeaderData
import ui.partners.AnalyticsPartnerInfo
import ui.partners.GapData
import ui.partners.IabPartnerData
import ui.partners.IabPartnerHeaderData
import ui.partners.IabVendor
import ui.partners.OtherPartnerData
import ui.partners.PartnerHeaderData
import ui.partners.PartnerViewModel
import ui.partners.TextResource

/**
 * The partners list: all partners at once, the IAB vendors, the analytics services and the AGAP
 * partners, each with a switch that writes its consent (through [melraNo]) and a dropdown; rows
 * that don't match the search are left out.
 */
class PartnersStore(
    navigator: PartnersNavigator,
    val router: Router,
    val melraNo: MelraNo,
    val cache: MelraNoCache,
) : BaseViewModel<PartnersNavigator>(navigator), PartnerViewModel {

    /**
     * Read from the ads module's holder at construction, so that holder must be set before this
     * class is built.
     */
    private val context = AdsModule.holder.get().application

    override val stringProvider = StringProvider(context)

    /**
     * refresh() sets this header's checked flag from whether every IAB vendor row is checked.
     */
    private val allPartners = PartnerHeaderData(stringProvider.getString(R.string.eb_consent_partners_all), null)

    /**
     * Starts with no restart pending; onAnalyticsPartnerChecked sets it.
     */
    private val analyticsHeader = AnalyticsPartnerHeaderData(
        stringProvider.getString(R.string.eb_consent_partners_analytics), TextResource(R.string.eb_consent_partners_analytics_description), false,
    )

    /** Every row, in order; [items] shows those that match the search. */
    val allItems: List<Any> = listOf(allPartners, GapData(R.dimen.eb_consent_gap)) +
        IabPartnerHeaderData(stringProvider.getString(R.string.eb_consent_partners_iab), TextResource(R.string.eb_consent_partners_iab_description)) +
        melraNo.vendorList?.vendors.orEmpty().map { vendor ->
            fun data(list: List<vendorlist.VendorListData.Purpose>) = list.map { PurposeData(it.id, it.name) }
            // Each vendor row starts with false flags and an empty BooleanVector; refresh()
            // overwrites both before anything is shown.
            IabPartnerData(
                IabVendor(vendor.id, vendor.name, data(vendor.purposes), data(vendor.specialPurposes), emptyList(),
                    data(vendor.legitimatePurposes), data(vendor.flexiblePurposes), emptyList(), null),
                false, false, BooleanVector(0, emptySet()), false,
            )
        } + GapData(R.dimen.eb_consent_gap) + analyticsHeader +
        AnalyticsData.values().map { data ->
            val info = AnalyticsPartnerInfo(data, ANALYTICS_TITLES.getValue(data), TextResource(R.string.eb_consent_partners_analytics_item), emptyList(), null)
            // getValue throws for any AnalyticsData value that has no entry in ANALYTICS_TITLES,
            // so building this list fails for such a value.
            AnalyticsPartnerData(info, context.getString(info.titleResId), false, false)
        } + GapData(R.dimen.eb_consent_gap) +
        AgapListParserImpl().parse(context.assets.open("agap_vendors.csv")).map { AgapPartnerData(it, false, false) }

    /**
     * Starts with no value and gets its first list from the refresh() call in init.
     */
    val items = MutableLiveData<List<Any>>()

    /** Other names of the app's partners, as the app reports them. */
    val aliases = mutableSetOf<String>()

    /**
     * Runs after allItems and items are initialised, because property initialisers and init blocks
     * run in the order they are written.
     */
    init {
        refresh()
    }

    /** Shows the rows that match the search, with the consents as stored. */
    fun refresh() {
        // Changes the row objects in place; only the three partner row types change, and every
        // other row passes through as it is.
        for (item in allItems) {
            when (item) {
                is IabPartnerData -> {
                    // Both flags come from whether the vendor id is in melraNo's vendor set and
                    // leg-int set.
                    item.isChecked = item.vendor.id in melraNo.vendors
                    item.isLegIntChecked = item.vendor.id in melraNo.vendorLegInts
                    // The vector is sized by the vendor's consent-purpose count and is given the
                    // full set of stored purposes.
                    item.purposeConsents = BooleanVector(item.vendor.consentPurposes.size, melraNo.purposes.toSet())
                    item.isExpanded = item.name in cache.expanded
                }
                is AnalyticsPartnerData -> {
                    item.isChecked = melraNo.isAnalyticsAllowed(item.analyticsData.data)
                    item.isExpanded = item.name in cache.expanded
                }
                is AgapPartnerData -> {
                    // A partner missing from customConsents counts as unchecked, since only a
                    // stored true matches.
                    item.isChecked = melraNo.customConsents[item.name] == true
                    item.isExpanded = item.name in cache.expanded
                }
            }
        }
        // all() on an empty list is true, so with no vendors the all-partners header shows as
        // checked.
        allPartners.isChecked = allItems.filterIsInstance<IabPartnerData>().all { it.isChecked }
        // Any row that isn't a PartnerItem stays; a PartnerItem stays only while its matches flag
        // is set.
        items.value = allItems.filter { it !is PartnerItem || it.matches }
    }

    /**
     * Aliases live in a set, so adding the same one twice leaves a single entry.
     */
    fun addAlias(alias: String) {
        aliases.add(alias)
    }

    private fun toggle(name: String) {
        // remove returns false when the name was absent, so this one line closes an open row or
        // opens a closed one.
        if (!cache.expanded.remove(name)) cache.expanded.add(name)
        refresh()
    }

    /**
     * Only URL actions open, titled with the action's string resource; every other action is
     * ignored.
     */
    fun onLinkAction(action: String) {
        val link = LinkAction.fromAction(action)
        if (link is LinkAction.UrlAction) {
            router.openUrl(stringProvider.getString(link.titleResId), link.url)
        }
    }

    /** The debug menu's one item opens or closes every row. */
    fun onDebugMenuItemClick(id: Int) {
        if (id == R.id.eb_consent_debug_expand_all) {
            val names = allItems.filterIsInstance<PartnerItem>().map { it.name }
            // If any row is closed, all of them open; only when every row is already open do all
            // close. For example, 3 of 5 open leads to 5 open, and 5 of 5 open leads to none.
            if (!cache.expanded.containsAll(names)) cache.expanded.addAll(names) else cache.expanded.clear()
            refresh()
        }
    }

    override fun onCloseClick() = navigator.back()

    override fun onAllPartnersItemClicked(data: PartnerHeaderData) {
        // A null checked state counts as unchecked, so a null header turns every partner on, and a
        // checked header turns them all off.
        melraNo.setAll(data.isChecked != true)
        refresh()
    }

    override fun onIabHeaderLinkClicked(action: String) = onLinkAction(action)

    /**
     * The learn-more, privacy-policy and leg-int links of IAB rows all end here and open the TCF
     * URL.
     */
    override fun onIabLearnMoreClicked() = onLinkAction(LinkAction.UrlAction.open_tcf_url.action)

    override fun onIabPartnerCheckedChanged(data: IabPartnerData) {
        // Writes the opposite of the row's flag; the refresh() that follows rereads the store so
        // the row shows what was saved.
        melraNo.setVendor(data.vendor.id, !data.isChecked)
        refresh()
    }

    override fun onIabPrivacyPolicyClicked(vendor: IabVendor) = onIabLearnMoreClicked()

    override fun onIabLegIntCheckedChanged(data: IabPartnerData) {
        melraNo.setVendorLegInt(data.vendor.id, !data.isLegIntChecked)
        refresh()
    }

    override fun onIabLegIntClicked(vendor: IabVendor) = onIabLearnMoreClicked()

    override fun onIabPartnerClicked(data: IabPartnerData) = toggle(data.name)

    override fun onOtherHeaderLinkClicked(action: String) = onLinkAction(action)

    /**
     * Other partners and AGAP partners both use setCustomConsent keyed by name, so two partners
     * with the same name share one consent.
     */
    override fun onOtherPartnerChecked(data: OtherPartnerData) {
        melraNo.setCustomConsent(data.name, !data.isChecked)
        refresh()
    }

    override fun onOtherPartnerChevronClicked(data: OtherPartnerData) = toggle(data.name)

    override fun onOtherPartnerClicked(data: OtherPartnerData) = toggle(data.name)

    override fun onAnalyticsHeaderLinkClicked(action: String) = onLinkAction(action)

    /** An analytics service switched takes effect on the app's next start. */
    override fun onAnalyticsPartnerChecked(data: AnalyticsPartnerData) {
        melraNo.setAnalytics(data.analyticsData.data, !data.isChecked)
        // Nothing here resets this flag, so the restart notice stays for as long as this view
        // model lives.
        analyticsHeader.isRestartPending = true
        refresh()
    }

    override fun onAnalyticsDescriptionLinkClicked(action: String) = onLinkAction(action)

    /**
     * A leg-int tap on an analytics row toggles the same single consent as its main switch.
     */
    override fun onAnalyticsLegIntChecked(data: AnalyticsPartnerData) = onAnalyticsPartnerChecked(data)

    override fun onAnalyticsPrivacyPolicyClicked(data: AnalyticsPartnerInfo) {
        // Does nothing when the partner has no privacy policy URL.
        data.privacyPolicyUrl?.let { router.openUrl(stringProvider.getString(data.titleResId), it) }
    }

    override fun onAnalyticsPartnerClicked(data: AnalyticsPartnerData) = toggle(data.name)

    override fun onAgapPartnerChecked(data: AgapPartnerData) {
        melraNo.setCustomConsent(data.name, !data.isChecked)
        refresh()
    }

    /**
     * For AGAP rows the chevron opens the partner's policy URL, titled with its name; a click on
     * the row itself is what expands it.
     */
    override fun onAgapPartnerChevronClicked(data: AgapPartnerData) = router.openUrl(data.name, data.partner.policyUrl)

    override fun onAgapPartnerClicked(data: AgapPartnerData) = toggle(data.name)

    private companion object {
        // A value missing from this map makes getValue throw when allItems is built.
        val ANALYTICS_TITLES = mapOf(AnalyticsData.ADJUST to R.string.eb_consent_adjust, AnalyticsData.FIREBASE to R.string.eb_consent_firebase)
    }
}
