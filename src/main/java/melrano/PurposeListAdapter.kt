/*
 * Binds each purpose row of a group from its PurposeItemData. It passes the row's taps and switch
 * changes to the view model, which stores the consent and shows the list again. The adapter itself
 * only reads its items.
 */
package melrano

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.PurposeItemBinding
import ui.partners.PurposeToggleAction

/** The purposes of a group, each with its switch. */
class PurposeListAdapter(var purposes: List<PurposeItemData>, val viewModel: MelraNoViewModel) :
    RecyclerView.Adapter<PurposeListAdapter.Holder>() {

    class Holder(val binding: PurposeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PurposeItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemViewType(position: Int) = purposes[position].viewType

    override fun getItemCount() = purposes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val purpose = purposes[position]
        holder.binding.run {
            title.text = purpose.purpose.title
            description.text = purpose.purpose.description
            // The details show only while the item's expanded flag is set.
            dropdownContent.visibility = if (purpose.expanded) View.VISIBLE else View.GONE
            // The old listener is removed first. Otherwise setting isChecked on a recycled row
            // would report a toggle to the view model.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = purpose.isChecked
            switch.setOnCheckedChangeListener(PurposeToggleAction(viewModel, purpose, 1))
            root.setOnClickListener(PurposeItemClickListener(viewModel, purpose))
        }
    }
}
