package recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/** A list's adapter over [items], each row's view type its item's. */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as RecyclerItem).viewType
}
