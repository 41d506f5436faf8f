/*
 * Shows the partners list screen of the ad preferences flow, backed by a PartnersStore view model
 * built from the injected factory. onViewCreated postpones the enter transition, sets up the
 * toolbar, and adds a menu and a search field only when DebugChecker reports debug. It then wires
 * a PartnersAdapter to the RecyclerView and feeds it every list that the store's items LiveData
 * emits. The layout manager starts the transition again after the list's first completed layout,
 * and isFirstLayout keeps it from starting more than once for each view.
 */
package com.lorrafen.consent2.ui.adpreferences.partners

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorrafen.coloring.book.R
import consentui.DividerDecoration
import consentutils.DebugChecker
import consentutils.ViewBindingDelegate
import databinding.EbConsentPartnersFragmentBinding
import ui.fragment.BaseViewModelFragment
import ui.partners.PartnerAdapter as PartnersAdapter
import app.consent.partners.PartnersStore
import app.consent.partners.PartnersViewModelFactory
import partnerslist.SearchQueryListener
import toolbarutils.setupToolbar

internal class PartnersFragment(

    private val viewModelFactory: PartnersViewModelFactory

) : BaseViewModelFragment<PartnersStore>(R.layout.eb_consent_partners_fragment) {

    /**
     * Reset in each onViewCreated, so a recreated view postpones and restarts its own enter
     * transition.
     */
    private var isFirstLayout: Boolean = false

    internal val binding: EbConsentPartnersFragmentBinding by ViewBindingDelegate(
        this,
        EbConsentPartnersFragmentBinding::bind,
        null
    )
    /**
     * Scoped to this fragment and created through viewModelFactory, so the same store outlives
     * configuration changes as long as the fragment does.
     */
    override val viewModel: PartnersStore by lazy { ViewModelProvider(this, viewModelFactory).get(PartnersStore::class.java) }

    /**
     * Assigned in onViewCreated before the RecyclerView and the items observer use it.
     */
    internal lateinit var listAdapter: PartnersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()

        isFirstLayout = false
        val partnersToolbar = binding.toolbar
        // String resource id of the toolbar title
        partnersToolbar.setTitle(2131951770)
        partnersToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val context: Context = partnersToolbar.context
        if (DebugChecker.isDebug(context)) {
            partnersToolbar.inflateMenu(R.menu.eb_consent_debug_partners_menu)
            // Menu clicks pass only the item id to the store, and the listener returns true to
            // mark every click as handled.
            partnersToolbar.setOnMenuItemClickListener { item ->
                viewModel.onDebugMenuItemClick(item.itemId)
                true
            }
            val searchView = binding.search
            searchView.visibility = View.VISIBLE
            searchView.setOnQueryTextListener(SearchQueryListener(this))
        }
        setupToolbar(partnersToolbar)

        listAdapter = PartnersAdapter(viewModel)


        binding.partnersList.apply {
            // Pool sizes per view type of the partners list
            val shared = RecyclerView.RecycledViewPool()
            // Each call caps how many detached holders of one view type the pool keeps for reuse;
            // holders beyond the cap are dropped and must be created anew later.
            shared.setMaxRecycledViews(1, 1)
            shared.setMaxRecycledViews(2, 1)
            shared.setMaxRecycledViews(3, 15)
            shared.setMaxRecycledViews(4, 2)
            shared.setMaxRecycledViews(5, 15)
            shared.setMaxRecycledViews(6, 1)
            shared.setMaxRecycledViews(7, 10)
            shared.setMaxRecycledViews(8, 2)
            shared.setMaxRecycledViews(9, 15)
            // A dedicated pool replaces the default one, whose limit is five per type, so the caps
            // above take effect.
            setRecycledViewPool(shared)
            adapter = listAdapter
            layoutManager = object : LinearLayoutManager(this@apply.context, RecyclerView.VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // The postponed enter transition starts once the list has been laid out
                    if (!isFirstLayout) {
                        isFirstLayout = true
                        startPostponedEnterTransition()
                    }
                }
            }
            addItemDecoration(
                DividerDecoration(
                    this@apply.context,
                    setOf(1, 3, 5, 7, 9)
                )
            )
            // Fixed size lets content changes skip remeasuring the RecyclerView itself. Change
            // animations are off, so rows updated by submitList are rebound in place instead of
            // cross-faded. The cast relies on the animator being a SimpleItemAnimator, as the
            // default one is.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and a new one is added on the next onViewCreated.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            listAdapter.submitList(items)
        }
    }

}
