package melrano

import adapters.ExpandableItem
import recycler.RecyclerItem

/** A purpose, special purpose or feature of the vendor list as its row shows it. */
class PurposeInfo(val id: Int, val title: String, val description: String, val vendorId: Int?)

/** The rows of the purposes list; each view type is the holder PurposesAdapter makes for it. */
object MelraNoDescriptionData : RecyclerItem {
    override val viewType = 0
}

class MelraNoHeaderData(var allSelected: Boolean?) : RecyclerItem {
    override val viewType = 1
}

class MelraNoLabelData(val title: String) : RecyclerItem {
    override val viewType = 2
}

class PurposeItemData(val purpose: PurposeInfo, val hasLegitimateInterest: Boolean, var isChecked: Boolean) :
    RecyclerItem, ExpandableItem {
    override val viewType = 3
    override var expanded = false
}

class PurposeGroupItemData(val title: String, val description: String, var purposes: List<PurposeItemData>, var checked: Boolean?) :
    RecyclerItem, ExpandableItem {
    override val viewType = 4
    override var expanded = false
}

class SpecialPurposeItemData(val purpose: PurposeInfo) : RecyclerItem, ExpandableItem {
    override val viewType = 5
    override var expanded = false
    val title get() = purpose.title
    val description get() = purpose.description
}

class FeatureItemData(val purpose: PurposeInfo) : RecyclerItem, ExpandableItem {
    override val viewType = 6
    override var expanded = false
}

object MelraNoFooterData : RecyclerItem {
    override val viewType = 7
}
