/*
 * Builds and binds the rows of the purposes list, using eight layouts chosen by view type 0 to 7
 * and reading each row's data from the base adapter's items by position. onCreateViewHolder
 * inflates a layout and wraps it in a holder after checking that the required child views exist.
 * onBindViewHolder casts the item to the data class its type expects and wires text, switches and
 * listeners that call back into the shared view model. The header is built once at creation, every
 * other type on each bind, and expanded groups host a nested PurposeListAdapter over their
 * purposes.
 */
package melrano

import adapters.BaseViewHolder
import adapters.ItemSpacingDecoration
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import bindings.FeatureItemBinding
import bindings.FooterBinding
import bindings.LabelBinding
import bindings.PurposeItemBinding
import bindings.SelectAllBinding
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import links.TextLink
import android.text.method.LinkMovementMethod as ConsentLinkMovementMethod
import links.LinkClickableSpan as LinkClickSpannable
import recycler.BaseRecyclerAdapter
import tracking.track
import ui.partners.MelraNoPurposeClickAction
import ui.partners.FeatureItemAction
import ui.partners.FeatureLearnMoreAction
import ui.partners.PurposeGroupClickAction
import ui.partners.PurposeGroupToggleAction
import ui.partners.PurposeToggleAction

/**
 * Holds the view model that every row's click and toggle handler calls back into; the same
 * instance also feeds the nested group lists and the header's link handler.
 */
class PurposesAdapter(
    val viewModel: MelraNoViewModel
) : BaseRecyclerAdapter() {

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 builds the header description completely here, since onBindViewHolder has no
            // case for it, so its text and link handler stay fixed for the holder's lifetime.
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.eb_consent_ad_prefs_purposes_description, parent, false)
                if (view == null) throw NullPointerException("rootView")
                val descriptionView = view as TextView
                // LinkMovementMethod is what lets the clickable spans in the description react to
                // taps.
                descriptionView.movementMethod = ConsentLinkMovementMethod.getInstance()
                val action = LinkAction.ScreenAction.open_leg_int.action
                // Each link replaces the placeholder matching its 1-based position in this array,
                // so links must be listed in the order their placeholders are numbered.
                val links = arrayOf<TextLink>(TextLink.ScreenLink(2131951826, action))
                val resourceProvider = viewModel.resourceProvider
                // placeholders "#1", "#2", ... are replaced by the links' markup
                var text = resourceProvider.getString(2131951861)
                // Worked example: with this single link the loop runs once, index becomes 1, and a
                // string "Read #1." turns into "Read " plus that link's HTML plus ".".
                var index = 0
                for (link in links) {
                    index++
                    text = text.replace("#$index", link.toHtml(resourceProvider))
                }
                // Newlines are turned into <br> first because HTML parsing treats a bare newline
                // as ordinary whitespace, which would collapse the line breaks in the resource
                // text.
                val spanned: Spanned = HtmlCompat.fromHtml(
                    text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
                )
                // The callback receives the clicked link's action; any action other than the
                // legitimate-interest one is ignored here.
                descriptionView.text = LinkClickSpannable(spanned) { clickedAction ->
                    // the legitimate interest link expands every purpose that has one
                    if (LinkAction.fromAction(clickedAction) == LinkAction.ScreenAction.open_leg_int) {
                        // Flags are only ever set to true, so rows already expanded stay expanded,
                        // and the changes are made directly on the view model's own item objects.
                        for (item in viewModel.items) {
                            if (item is PurposeItemData) {
                                if (item.hasLegitimateInterest) {
                                    item.expanded = true
                                }
                                continue
                            }
                            if (item is PurposeGroupItemData) {
                                val legitimatePurposes = item.purposes.filter { it.hasLegitimateInterest }
                                // A group is opened only if at least one of its purposes has
                                // legitimate interest: purposes A (yes) and B (no) expand A and
                                // the group, while a group with none stays as it was.
                                var anyExpanded = false
                                for (legitimatePurpose in legitimatePurposes) {
                                    legitimatePurpose.expanded = true
                                    anyExpanded = true
                                }
                                if (anyExpanded) {
                                    item.expanded = true
                                }
                            }
                        }
                        // updateItems runs once after the whole loop rather than per item, and
                        // only for the legitimate-interest link.
                        viewModel.updateItems()
                    }
                }
                // The header holder keeps the plain TextView because nothing about it changes at
                // bind time.
                HeaderViewHolder(descriptionView)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.eb_consent_select_all_layout, parent, false)
                // The card is both the binding's root and its card field, which is why it is
                // passed twice.
                val card = view as CardView
                // findChildViewById returns null when the id is absent from the inflated layout,
                // and that becomes an immediate exception naming the missing id; the feature and
                // footer layouts below use the same check.
                val consentToAllText = ViewBindings.findChildViewById<TextView>(view, R.id.consentToAllText)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.consentToAllText)
                    )
                SelectAllViewHolder(
                    SelectAllBinding(card, card, consentToAllText)
                )
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.eb_consent_ad_prefs_label, parent, false)
                if (view == null) throw NullPointerException("rootView")
                // The label layout's root is itself the TextView, so it serves as both root and
                // text of the binding.
                val labelView = view as TextView
                LabelViewHolder(
                    LabelBinding(labelView, labelView)
                )
            }
            // Types 3, 4 and 5 share one purpose-row layout and differ only in what
            // onBindViewHolder shows: type 3 a switch, type 4 a switch plus a nested list when
            // expanded, type 5 neither.
            3 -> SinglePurposeViewHolder(
                PurposeItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            4 -> PurposeGroupViewHolder(
                PurposeItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            5 -> SpecialPurposeViewHolder(
                PurposeItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.eb_consent_feature_item, parent, false)
                val chevron = ViewBindings.findChildViewById<ImageView>(view, R.id.chevron)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.chevron)
                    )
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.description)
                    )
                val descriptionLearnMore = ViewBindings.findChildViewById<TextView>(view, R.id.descriptionLearnMore)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.descriptionLearnMore)
                    )
                val dropdownContent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dropdownContent)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.dropdownContent)
                    )
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
                    )
                // The root is cast to ConstraintLayout, so the feature layout's top element must
                // be one.
                FeatureViewHolder(
                    FeatureItemBinding(
                        view as ConstraintLayout,
                        chevron,
                        description,
                        descriptionLearnMore,
                        dropdownContent,
                        title
                    )
                )
            }
            7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.eb_consent_ad_prefs_footer, parent, false)
                val partners = ViewBindings.findChildViewById<CardView>(view, R.id.partners)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.partners)
                    )
                // The footer's label and link views are checked to exist but not kept, since only
                // the partners card goes into the binding and is wired on bind.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.partnersLabel) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.partnersLabel)
                    )
                }
                if (ViewBindings.findChildViewById<TextView>(view, R.id.partnersLink) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.partnersLink)
                    )
                }
                FooterViewHolder(
                    FooterBinding(view as ConstraintLayout, partners)
                )
            }
            else -> TODO()
        }
    }

    /**
     * Each branch casts items[position] to the data class its view type expects, so an item paired
     * with the wrong type throws ClassCastException; type 0 has no branch because the header is
     * fully built in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val header = items[position] as MelraNoHeaderData
                (holder as SelectAllViewHolder).binding.run {
                    consentToAllText.setText(
                        if (header.allSelected == true) {
                            R.string.consent_disable_all
                        } else {
                            R.string.consent_enable_all
                        }
                    )
                    // A new listener is made on every bind so it refers to this position's item,
                    // not one left over from the holder's previous use; the other branches follow
                    // the same rule.
                    card.setOnClickListener(
                        MelraNoPurposeClickAction(
                            viewModel,
                            header,
                            1
                        )
                    )
                }
            }
            2 -> {
                val label = items[position] as MelraNoLabelData
                (holder as LabelViewHolder).binding.run {
                    text.text = label.title
                }
            }
            3 -> {
                val purpose = items[position] as PurposeItemData
                (holder as SinglePurposeViewHolder).binding.run {
                    title.text = purpose.purpose.title.trim()
                    description.text = purpose.purpose.description
                    learnMore.setOnClickListener { viewModel.showPurposeInfo(purpose.purpose) }
                    dropdownRecycler.visibility = View.GONE
                    switch.visibility = View.VISIBLE
                    // The old listener is removed before isChecked is set, because setting the
                    // checked state fires the change listener, and a recycled row would otherwise
                    // report the new item's state as a user toggle to the previous item's action.
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = purpose.isChecked
                    switch.setOnCheckedChangeListener(
                        PurposeToggleAction(
                            viewModel,
                            purpose,
                            1
                        )
                    )
                    // Tapping the row body goes to onItemClick, separate from the switch, which
                    // reports toggles through PurposeToggleAction.
                    root.setOnClickListener(PurposeItemClickListener(viewModel, purpose))
                    root.track("SinglePurpose")
                    holder.bind(purpose)
                }
            }
            4 -> {
                val group = items[position] as PurposeGroupItemData
                (holder as PurposeGroupViewHolder).binding.run {
                    title.text = group.title.trim()
                    description.text = group.description
                    switch.visibility = View.VISIBLE
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = group.checked ?: false
                    switch.setOnCheckedChangeListener(
                        PurposeGroupToggleAction(
                            viewModel,
                            group,
                            1
                        )
                    )
                    // Only the expanded state changes visibility here: the description shows,
                    // learnMore is hidden and the nested list appears.
                    if (group.expanded) {
                        description.visibility = View.VISIBLE
                        learnMore.visibility = View.GONE

                        dropdownRecycler.run {
                            visibility = View.VISIBLE
                            // The nested list is set up only on the first expanded bind of this
                            // holder; adding the spacing decoration on every bind would stack one
                            // more decoration each time and multiply the gaps.
                            if (adapter == null) {
                                layoutManager = LinearLayoutManager(
                                    context, RecyclerView.VERTICAL, false
                                )
                                // The inner adapter is given the group's own purpose list and the
                                // same view model, so its rows work on the objects this adapter
                                // also reads.
                                adapter = PurposeListAdapter(group.purposes, viewModel)
                                // Spacing applies only to the listed inner view types. Change
                                // animations are turned off so the refresh redraws rows in
                                // place without a crossfade.
                                addItemDecoration(
                                    ItemSpacingDecoration(
                                        context, setOf(1, 3, 4, 5, 6)
                                    )
                                )
                                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                            } else {
                                (adapter as PurposeListAdapter).apply {
                                    // A rebound holder swaps in this group's list and redraws its
                                    // rows instead of building a new adapter; the list may differ in
                                    // length, so every row is redrawn.
                                    purposes = group.purposes
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Tapping a group row goes to PurposeGroupClickAction, separate from the
                    // switch's PurposeGroupToggleAction.
                    root.setOnClickListener(PurposeGroupClickAction(viewModel, group, 1))
                    root.track("PurposeGroup")
                    holder.bind(group)
                }
            }
            5 -> {
                // Special purposes have no switch and no nested list; their row and learn-more
                // taps go to the two special-purpose listeners.
                val purpose = items[position] as SpecialPurposeItemData
                (holder as SpecialPurposeViewHolder).binding.run {
                    title.text = purpose.title.trim()
                    description.text = purpose.description
                    learnMore.setOnClickListener(
                        SpecialPurposeInfoClickListener(
                            viewModel,
                            purpose
                        )
                    )
                    switch.visibility = View.GONE
                    dropdownRecycler.visibility = View.GONE
                    root.setOnClickListener(
                        SpecialPurposeClickListener(
                            viewModel,
                            purpose
                        )
                    )
                    val vendorId = purpose.purpose.vendorId
                    root.track("SpecialPurpose")
                    holder.bind(purpose)
                }
            }
            6 -> {
                val feature = items[position] as FeatureItemData
                (holder as FeatureViewHolder).binding.run {
                    title.text = feature.purpose.title
                    description.text = feature.purpose.description
                    learnMore.setOnClickListener(FeatureLearnMoreAction(viewModel, feature, 1))
                    root.setOnClickListener(FeatureItemAction(viewModel, feature, 1))
                    root.track("Feature")
                    holder.bind(feature)
                }
            }
            // The footer has no item data; each bind attaches a new PartnersClickListener, but all
            // of them share the view model's canNavigate flag, so one guard covers every footer
            // instance.
            7 -> {
                (holder as FooterViewHolder).binding.partners.setOnClickListener(
                    PartnersClickListener(viewModel)
                )
            }
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SelectAllViewHolder(
        val binding: SelectAllBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The four expandable holders hand their binding's chevron and dropdown container to
     * BaseViewHolder through the overridden chevron and dropdownContent properties, and differ
     * only in the item type they are bound with.
     */
    class SinglePurposeViewHolder(
        val binding: PurposeItemBinding,
    ) : BaseViewHolder<PurposeItemData, MelraNoViewModel>(binding.root) {

        override val chevron: ImageView
            get() = binding.chevron

        override val dropdownContent: View
            get() = binding.dropdownContent
    }

    class PurposeGroupViewHolder(
        val binding: PurposeItemBinding
    ) : BaseViewHolder<PurposeGroupItemData, MelraNoViewModel>(binding.root) {

        override val chevron: ImageView
            get() = binding.chevron

        override val dropdownContent: View
            get() = binding.dropdownContent
    }

    class SpecialPurposeViewHolder(
        val binding: PurposeItemBinding
    ) : BaseViewHolder<SpecialPurposeItemData, MelraNoViewModel>(binding.root) {

        override val chevron: ImageView
            get() = binding.chevron

        override val dropdownContent: View
            get() = binding.dropdownContent
    }

    class FeatureViewHolder(
        val binding: FeatureItemBinding
    ) : BaseViewHolder<FeatureItemData, MelraNoViewModel>(binding.root) {

        override val chevron: ImageView
            get() = binding.chevron

        override val dropdownContent: View
            get() = binding.dropdownContent
    }

    class LabelViewHolder(
        val binding: LabelBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(
        val binding: FooterBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
