/*
 * Each binding keeps the views handed to its constructor and returns its root layout. None of them
 * inflates or looks up views itself, so the caller must find every view before building one.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of the partners list's rows, as PartnerAdapter looks them up. */
class SelectAllPartnersBinding(private val rootView: ConstraintLayout, val mainSwitch: SwitchCompat, val title: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

class IabPartnerHeaderBinding(private val rootView: ConstraintLayout, val description: TextView, val learnMore: TextView, val title: TextView) :
    ViewBinding {
    override fun getRoot() = rootView
}

/**
 * The IAB partner row holds both mainSwitch and legIntSwitch. legIntSwitch sits in its own
 * legIntSwitchLayout, and the dropdownContent holds the purposes, features, data categories,
 * storage info and the two policy links.
 */
class IabPartnerBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val consentPurposes: LinearLayout,
    val consentPurposesLabel: TextView,
    val dataCategoriesLabel: TextView,
    val dataCategoriesPurposes: TextView,
    val dropdownContent: LinearLayout,
    val features: TextView,
    val featuresLabel: TextView,
    val legIntPolicyLink: TextView,
    val legIntPurposes: TextView,
    val legIntPurposesLabel: TextView,
    val legIntSwitch: SwitchCompat,
    val legIntSwitchLayout: View,
    val mainSwitch: SwitchCompat,
    val privacyPolicyLink: TextView,
    val specialPurposes: TextView,
    val specialPurposesLabel: TextView,
    val storageInfoDuration: TextView,
    val storageInfoLabel: TextView,
    val storageInfoMessage: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

class OtherPartnerHeaderBinding(private val rootView: ConstraintLayout, val description: TextView, val title: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Other partners have one switch and a description. They lack the IAB row's purposes and
 * legIntSwitch.
 */
class OtherPartnerBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val description: TextView,
    val dropdownContent: LinearLayout,
    val mainSwitch: SwitchCompat,
    val privacyPolicyLink: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

class AnalyticsPartnerHeaderBinding(
    private val rootView: ConstraintLayout,
    val description: TextView,
    val pendingRestartAlert: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * The analytics row switches on mainAnalyticsSwitch instead of mainSwitch, and keeps legIntSwitch
 * with its layout as the IAB row does.
 */
class AnalyticsPartnerBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val description: TextView,
    val dropdownContent: LinearLayout,
    val legIntSwitch: SwitchCompat,
    val legIntSwitchLayout: View,
    val mainAnalyticsSwitch: SwitchCompat,
    val privacyPolicyLink: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Holds only the gap view besides its root.
 */
class GapBinding(private val rootView: ConstraintLayout, val gap: View) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Unlike the other partner rows, this one has neither a description nor a legIntSwitch.
 */
class AgapPartnerBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val dropdownContent: LinearLayout,
    val mainSwitch: SwitchCompat,
    val privacyPolicyLink: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
