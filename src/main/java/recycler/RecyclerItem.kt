package recycler

/** A row of a list: its view type, and whether its dropdown is open. */
interface RecyclerItem {
    val viewType: Int
}

interface Expandable {
    val isExpanded: Boolean
}
