/*
 * Shows the ad preferences' purposes in a list. It gets a MelraNoViewModel through the factory
 * that its provider returns, puts a PurposesAdapter built on that view model into the purposes
 * RecyclerView, and passes each new value of shownItems to the adapter.
 */
package app.consent.purposes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.coloring.book.R
import melrano.MelraNoViewModel
import melrano.PurposesAdapter

/** The purposes of the ad preferences, each with its switch, and the way on to the partners. */
class PurposesFragment(private val provider: () -> ViewModelProvider.Factory) : Fragment(R.layout.eb_consent_purposes_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, provider()).get(MelraNoViewModel::class.java)
        val adapter = PurposesAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.purposesList)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and a
        // recreated view registers its own observer.
        viewModel.shownItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
