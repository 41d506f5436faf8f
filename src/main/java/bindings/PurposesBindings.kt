/*
 * View bindings for the consent purposes list's rows. Each class holds a row's root and named
 * child views, and getRoot returns that root. Only PurposeItemBinding can inflate itself; the
 * others have only constructors.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorrafen.coloring.book.R

/** The views of the purposes list's rows. */
class SelectAllBinding(private val rootView: CardView, val card: CardView, val consentToAllText: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

class LabelBinding(private val rootView: TextView, val text: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

class FooterBinding(private val rootView: ConstraintLayout, val partners: CardView) : ViewBinding {
    override fun getRoot() = rootView
}

class FeatureItemBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val description: TextView,
    val learnMore: TextView,
    val dropdownContent: LinearLayout,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/** A purpose's row: its switch, and a dropdown with its description, its info link and its own purposes. */
class PurposeItemBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val title: TextView,
    val switch: SwitchCompat,
    val dropdownContent: LinearLayout,
    val description: TextView,
    val learnMore: TextView,
    val dropdownRecycler: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates eb_consent_purpose_item without attaching it (attachToRoot false), so the
         * caller adds the view; parent still supplies the layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PurposeItemBinding {
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.eb_consent_purpose_item, parent, false) as ConstraintLayout
            // Throws a NullPointerException when an id is missing from the layout, so a missing
            // view fails at inflation rather than on first use.
            fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!
            // The argument order must match the constructor. The switch comes from
            // R.id.purposeSwitch, and each find call's view type is inferred from the parameter it
            // fills.
            return PurposeItemBinding(
                root, find(R.id.chevron), find(R.id.title), find(R.id.purposeSwitch), find(R.id.dropdownContent),
                find(R.id.description), find(R.id.learnMore), find(R.id.dropdownRecycler),
            )
        }
    }
}
