/*
 * Adds a fixed top gap, read once from a dimension resource, above rows whose view type is in the
 * given set.
 */
package adapters

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.coloring.book.R

/** Space above each row of the given view types. */
class ItemSpacingDecoration(context: Context, private val viewTypes: Set<Int>) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.eb_consent_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        // Other rows keep the zero offsets that RecyclerView passes in.
        if (holder.itemViewType in viewTypes) {
            outRect.top = space
        }
    }
}
