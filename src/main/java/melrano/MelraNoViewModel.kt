package melrano

import adapters.ExpandableItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lazy.MelraNoCache
import app.prefs.MelraNo
import app.routing.Router
import com.lorrafen.ads.AdsModule
import com.lorrafen.coloring.book.R
import consentutils.StringProvider
import navigation.ProxyBufferedNavigator
import ui.fragment.BaseViewModel

/**
 * The purposes list of the ad preferences: all at once, the purposes with their switches (which
 * write the consent through [melraNo]), the special purposes and features, and the way on to the
 * partners. A row opens on a tap.
 */
class MelraNoViewModel(
    navigator: ProxyBufferedNavigator,
    val router: Router,
    val melraNo: MelraNo,
    val cache: MelraNoCache,
) : BaseViewModel<ProxyBufferedNavigator>(navigator) {

    val resourceProvider = StringProvider(AdsModule.holder.get().application)

    /** Cleared while a tap on the partners row navigates, so that a second tap doesn't open it twice. */
    var canNavigate = true

    private val header = MelraNoHeaderData(null)

    val items: List<Any>

    private val shown = MutableLiveData<List<Any>>()

    val shownItems: LiveData<List<Any>> = shown

    init {
        val list = melraNo.vendorList
        val legIntIds = list?.vendors.orEmpty().flatMap { it.legitimatePurposes + it.flexiblePurposes }.map { it.id }.toSet()
        fun info(p: vendorlist.VendorListData.Purpose) = PurposeInfo(p.id, p.name, p.description, null)
        items = listOf(MelraNoDescriptionData, header, MelraNoLabelData(resourceProvider.getString(R.string.eb_consent_purposes))) +
            list?.purposes.orEmpty().map { PurposeItemData(info(it), it.id in legIntIds, false) } +
            MelraNoLabelData(resourceProvider.getString(R.string.eb_consent_special_purposes)) +
            list?.specialPurposes.orEmpty().map { SpecialPurposeItemData(info(it)) } +
            MelraNoLabelData(resourceProvider.getString(R.string.eb_consent_features)) +
            list?.features.orEmpty().map { FeatureItemData(info(it)) } +
            MelraNoFooterData
        updateItems()
    }

    /** Shows the rows again, with the purposes' consents as stored. */
    fun updateItems() {
        val purposes = items.filterIsInstance<PurposeItemData>()
        purposes.forEach { it.isChecked = it.purpose.id in melraNo.purposes }
        header.allSelected = purposes.all { it.isChecked }
        shown.value = items.toList()
    }

    fun onItemClick(item: ExpandableItem) {
        item.expanded = !item.expanded
        updateItems()
    }

    /** Opens the purpose's row, which shows what it is for. */
    fun showPurposeInfo(purpose: PurposeInfo) {
        items.filterIsInstance<PurposeItemData>().firstOrNull { it.purpose === purpose }?.expanded = true
        items.filterIsInstance<SpecialPurposeItemData>().firstOrNull { it.purpose === purpose }?.expanded = true
        items.filterIsInstance<FeatureItemData>().firstOrNull { it.purpose === purpose }?.expanded = true
        updateItems()
    }

    fun onSelectAllClick(header: MelraNoHeaderData) {
        items.filterIsInstance<PurposeItemData>().forEach { melraNo.setPurpose(it.purpose.id, header.allSelected != true) }
        updateItems()
    }

    fun onPurposeToggled(item: PurposeItemData, checked: Boolean) {
        melraNo.setPurpose(item.purpose.id, checked)
        updateItems()
    }

    fun onGroupToggled(group: PurposeGroupItemData, checked: Boolean) {
        group.purposes.forEach { melraNo.setPurpose(it.purpose.id, checked) }
        updateItems()
    }

    override fun onCloseClick() = router.back()
}
