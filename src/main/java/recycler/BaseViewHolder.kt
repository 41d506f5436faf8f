package recycler

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** A row that opens a dropdown: the chevron turns and the content shows while the item is expanded. */
abstract class BaseViewHolder<D : Expandable, VM>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun chevronView(): ImageView

    abstract fun dropdownContentView(): View

    fun bindItem(item: D) {
        dropdownContentView().visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        chevronView().rotation = if (item.isExpanded) 180f else 0f
    }
}
