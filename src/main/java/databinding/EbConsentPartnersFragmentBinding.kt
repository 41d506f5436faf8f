/*
 * Binds an already inflated partners screen by looking up its toolbar, search view and list by id.
 * A view missing from the layout throws a NullPointerException at the !!.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorrafen.coloring.book.R

/** The partners screen's views. */
class EbConsentPartnersFragmentBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val search: SearchView,
    val partnersList: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Static, so Java callers can reach it without the companion.
         */
        @JvmStatic
        fun bind(view: View) = EbConsentPartnersFragmentBinding(
            view, view.findViewById(R.id.toolbar)!!, view.findViewById(R.id.search)!!, view.findViewById(R.id.partnersList)!!,
        )
    }
}
