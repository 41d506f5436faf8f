/*
 * Forwards a click on a special-purpose row to the view model's onItemClick handler.
 */
package melrano

import android.view.View

class SpecialPurposeClickListener(
    val viewModel: MelraNoViewModel,
    val item: SpecialPurposeItemData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewModel.onItemClick(item)
    }
}
