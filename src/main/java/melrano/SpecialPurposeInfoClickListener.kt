/*
 * Passes the wrapped item's purpose to the view model's showPurposeInfo on each click.
 */
package melrano

import android.view.View

class SpecialPurposeInfoClickListener(
    val viewModel: MelraNoViewModel,
    val item: SpecialPurposeItemData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewModel.showPurposeInfo(item.purpose)
    }
}
