package adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** An ad-preference row that opens a dropdown: the chevron turns and the content shows while it is expanded. */
abstract class BaseViewHolder<D : ExpandableItem, VM>(view: View) : RecyclerView.ViewHolder(view) {

    abstract val chevron: ImageView

    abstract val dropdownContent: View

    fun bind(item: D) {
        dropdownContent.visibility = if (item.expanded) View.VISIBLE else View.GONE
        chevron.rotation = if (item.expanded) 180f else 0f
    }
}

interface ExpandableItem {
    var expanded: Boolean
}
