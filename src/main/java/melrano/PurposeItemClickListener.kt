/*
 * Forwards a click on a single purpose row to the view model's onItemClick.
 */
package melrano

import android.view.View

class PurposeItemClickListener(
    val viewModel: MelraNoViewModel,
    val item: PurposeItemData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewModel.onItemClick(item)
    }
}
