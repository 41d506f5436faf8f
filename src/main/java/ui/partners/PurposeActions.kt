/*
 * Adapts Android click and checked-change listeners to MelraNoViewModel calls for the purposes
 * list. Each listener holds the view model and the row data it was made for. The clicked View is
 * ignored, and no listener reads kind.
 */
package ui.partners

import android.view.View
import android.widget.CompoundButton
import melrano.FeatureItemData
import melrano.MelraNoHeaderData
import melrano.MelraNoViewModel
import melrano.PurposeGroupItemData
import melrano.PurposeItemData

/** The purposes list's taps and switches, handed to its view model (kind 1 is the only one made). */
class MelraNoPurposeClickAction(val viewModel: MelraNoViewModel, val header: MelraNoHeaderData, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = viewModel.onSelectAllClick(header)
}

class PurposeToggleAction(val viewModel: MelraNoViewModel, val purpose: PurposeItemData, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Passes the new checked value along with the purpose; the button itself is not passed on.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = viewModel.onPurposeToggled(purpose, checked)
}

class PurposeGroupToggleAction(val viewModel: MelraNoViewModel, val group: PurposeGroupItemData, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = viewModel.onGroupToggled(group, checked)
}

class PurposeGroupClickAction(val viewModel: MelraNoViewModel, val group: PurposeGroupItemData, val kind: Int) : View.OnClickListener {
    /**
     * Group taps and feature taps both go to onItemClick, told apart only by the item passed.
     */
    override fun onClick(v: View?) = viewModel.onItemClick(group)
}

class FeatureItemAction(val viewModel: MelraNoViewModel, val feature: FeatureItemData, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = viewModel.onItemClick(feature)
}

class FeatureLearnMoreAction(val viewModel: MelraNoViewModel, val feature: FeatureItemData, val kind: Int) : View.OnClickListener {
    /**
     * Shows info for the feature's purpose rather than for the feature itself.
     */
    override fun onClick(v: View?) = viewModel.showPurposeInfo(feature.purpose)
}
