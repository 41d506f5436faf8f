/*
 * Draws a divider one density pixel wide at the bottom of each visible row whose view type is in
 * the given set. The paint is set up once and reused on every draw.
 */
package consentui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.coloring.book.R

/** A line under each row of the given view types. */
class DividerDecoration(context: Context, private val viewTypes: Set<Int>) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // The divider color comes from resources, and the stroke width is the display density, so
        // the line is about 1dp thick.
        color = ContextCompat.getColor(context, R.color.eb_consent_divider)
        strokeWidth = context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Rows whose holder's view type is not in viewTypes get no line.
            if (parent.getChildViewHolder(child).itemViewType in viewTypes) {
                val y = child.bottom.toFloat()
                // The line spans from the child's left edge to its right edge at its bottom.
                canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
            }
        }
    }
}
