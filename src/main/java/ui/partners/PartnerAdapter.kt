/*
 * Renders a RecyclerView list of partner rows: a select-all switch, headers whose descriptions
 * contain tappable links, three kinds of expandable partner rows with switches, and spacer gaps.
 * Private inflate helpers inflate each row layout, check that every required child ID is present
 * and build its binding, and each holder wraps one such binding. PartnerAdapter.onCreateViewHolder
 * picks a holder from a view type number. onBindViewHolder casts items[position] to the data class
 * paired with that holder, fills the views and routes every tap and switch change to
 * PartnerViewModel. A holder's kind and the item's data class at the same position must agree, or
 * binding throws.
 */
package ui.partners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import databinding.AgapPartnerBinding
import databinding.AnalyticsPartnerBinding
import databinding.AnalyticsPartnerHeaderBinding
import databinding.GapBinding
import databinding.IabPartnerBinding
import databinding.IabPartnerHeaderBinding
import databinding.OtherPartnerBinding
import databinding.OtherPartnerHeaderBinding
import databinding.SelectAllPartnersBinding
import links.LinkClickableSpan
import links.LinkTextConfig
import recycler.BaseRecyclerAdapter
import recycler.BaseViewHolder
import tracking.ViewTracker

/**
 * Looks up a child by ID and types it as the requested view class. A null lookup goes to
 * missingId, so callers get a view or an immediate exception at inflation, never a null later
 * during binding.
 */
private inline fun <reified T : View> View.required(@IdRes id: Int): T {
    return ViewBindings.findChildViewById<T>(this, id) ?: missingId(this, id)
}

/**
 * Returns Nothing, so it fits the elvis branch of required and type-checks as any T. The message
 * carries the entry name from getResourceName instead of the raw integer, which makes a layout and
 * ID mismatch readable in a crash.
 */
private fun missingId(view: View, @IdRes id: Int): Nothing {
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ${resourceName}")
}

/**
 * Inflates against parent without attaching, since RecyclerView adds item views itself; passing
 * parent still gives the root layout params suited to that parent.
 */
private inline fun inflateAgapPartner(parent: ViewGroup): AgapPartnerBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_agap_partner_item,
        parent,
        false
    )
    val chevron: ImageView = rootView.required(R.id.chevron)
    val dropdownContent: LinearLayout = rootView.required(R.id.dropdownContent)
    // The barrier is only required to exist, the binding does not keep it
    rootView.required<Barrier>(R.id.dropdownContentBarrier)
    // The root is cast to ConstraintLayout, so the layout's top element must be one. Arguments are
    // positional, here in alphabetical ID order, so they must line up with AgapPartnerBinding's
    // parameters.
    return AgapPartnerBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        chevron,
        dropdownContent,
        rootView.required(R.id.mainSwitch),
        rootView.required(R.id.privacyPolicyLink),
        rootView.required(R.id.title)
    )
}

private inline fun inflateAnalyticsHeader(parent: ViewGroup): AnalyticsPartnerHeaderBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_analytics_partner_header,
        parent,
        false
    )
    // All lookups run inside the argument list, so a missing description, pendingRestartAlert or
    // title throws before any binding exists.
    return AnalyticsPartnerHeaderBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        rootView.required(R.id.description),
        rootView.required(R.id.pendingRestartAlert),
        rootView.required(R.id.title)
    )
}

private inline fun inflateAnalyticsPartner(parent: ViewGroup): AnalyticsPartnerBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_analytics_partner_item,
        parent,
        false
    )
    val chevron: ImageView = rootView.required(R.id.chevron)
    val description: TextView = rootView.required(R.id.description)
    val dropdownContent: LinearLayout = rootView.required(R.id.dropdownContent)
    // The barrier is only required to exist, the binding does not keep it
    rootView.required<Barrier>(R.id.dropdownContentBarrier)
    return AnalyticsPartnerBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        chevron,
        description,
        dropdownContent,
        rootView.required(R.id.legIntSwitch),
        rootView.required(R.id.legIntSwitchLayout),
        rootView.required(R.id.mainAnalyticsSwitch),
        rootView.required(R.id.privacyPolicyLink),
        rootView.required(R.id.title)
    )
}

private inline fun inflateGap(parent: ViewGroup): GapBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_gap_item,
        parent,
        false
    )
    // Writes out the same lookup that required performs, so a missing gap view also ends in
    // missingId.
    return GapBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        ViewBindings.findChildViewById(rootView, R.id.gap) ?: missingId(rootView, R.id.gap)
    )
}

private inline fun inflateIabHeader(parent: ViewGroup): IabPartnerHeaderBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_iab_partner_header,
        parent,
        false
    )
    return IabPartnerHeaderBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        rootView.required(R.id.description),
        rootView.required(R.id.learnMore),
        rootView.required(R.id.title)
    )
}

/**
 * Unlike the other helpers, this one takes its inflater from the caller, so IabPartnerViewHolder
 * can reuse that same instance later to inflate purpose rows.
 */
private inline fun inflateIabPartner(inflater: LayoutInflater, parent: ViewGroup): IabPartnerBinding {
    val rootView = inflater.inflate(
        R.layout.eb_consent_iab_partner_item,
        parent,
        false
    )
    val chevron: ImageView = rootView.required(R.id.chevron)
    val consentPurposes: LinearLayout = rootView.required(R.id.consentPurposes)
    val consentPurposesLabel: TextView = rootView.required(R.id.consentPurposesLabel)
    val dataCategoriesLabel: TextView = rootView.required(R.id.dataCategoriesLabel)
    val dataCategoriesPurposes: TextView = rootView.required(R.id.dataCategoriesPurposes)
    val dropdownContent: LinearLayout = rootView.required(R.id.dropdownContent)
    // The barrier is only required to exist, the binding does not keep it
    rootView.required<Barrier>(R.id.dropdownContentBarrier)
    // Every detail view of the dropdown is checked here, so a layout lacking any one of them fails
    // on creation rather than on first expand.
    return IabPartnerBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        chevron,
        consentPurposes,
        consentPurposesLabel,
        dataCategoriesLabel,
        dataCategoriesPurposes,
        dropdownContent,
        rootView.required(R.id.features),
        rootView.required(R.id.featuresLabel),
        rootView.required(R.id.legIntPolicyLink),
        rootView.required(R.id.legIntPurposes),
        rootView.required(R.id.legIntPurposesLabel),
        rootView.required(R.id.legIntSwitch),
        rootView.required(R.id.legIntSwitchLayout),
        rootView.required(R.id.mainSwitch),
        rootView.required(R.id.privacyPolicyLink),
        rootView.required(R.id.specialPurposes),
        rootView.required(R.id.specialPurposesLabel),
        rootView.required(R.id.storageInfoDuration),
        rootView.required(R.id.storageInfoLabel),
        rootView.required(R.id.storageInfoMessage),
        rootView.required(R.id.title)
    )
}

private inline fun inflateOtherHeader(parent: ViewGroup): OtherPartnerHeaderBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_other_partner_header,
        parent,
        false
    )
    return OtherPartnerHeaderBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        rootView.required(R.id.description),
        rootView.required(R.id.title)
    )
}

private inline fun inflateOtherPartner(parent: ViewGroup): OtherPartnerBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_other_partner_item,
        parent,
        false
    )
    val chevron: ImageView = rootView.required(R.id.chevron)
    val description: TextView = rootView.required(R.id.description)
    val dropdownContent: LinearLayout = rootView.required(R.id.dropdownContent)
    // The barrier is only required to exist, the binding does not keep it
    rootView.required<Barrier>(R.id.dropdownContentBarrier)
    return OtherPartnerBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        chevron,
        description,
        dropdownContent,
        rootView.required(R.id.mainSwitch),
        rootView.required(R.id.privacyPolicyLink),
        rootView.required(R.id.title)
    )
}

private inline fun inflateSelectAll(parent: ViewGroup): SelectAllPartnersBinding {
    val rootView = LayoutInflater.from(parent.context).inflate(
        R.layout.eb_consent_select_all_partners_layout,
        parent,
        false
    )
    return SelectAllPartnersBinding(
        rootView as androidx.constraintlayout.widget.ConstraintLayout,
        rootView.required(R.id.mainSwitch),
        rootView.required(R.id.title)
    )
}

/**
 * The primary constructor is private, so the only way in is through a parent, which guarantees the
 * binding came from inflateSelectAll.
 */
class SelectAllViewHolder private constructor(
    val binding: SelectAllPartnersBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflateSelectAll(parent))
}

/**
 * Built only from a parent, like the other header holders; it carries no logic beyond holding the
 * binding.
 */
class IabHeaderViewHolder private constructor(
    val binding: IabPartnerHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflateIabHeader(parent))
}

/**
 * Keeps the inflater it was built with, because expanded binds inflate one extra row per consent
 * purpose.
 */
class IabPartnerViewHolder private constructor(
    val inflater: LayoutInflater,
    val binding: IabPartnerBinding
) : BaseViewHolder<IabPartnerData, PartnerViewModel>(binding.root) {
    /**
     * Creates one LayoutInflater from parent's context and hands it to the private constructor
     * below, which uses it to inflate the row; the primary constructor then stores it.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context), parent)

    private constructor(inflater: LayoutInflater, parent: ViewGroup) : this(inflater, inflateIabPartner(inflater, parent))

    /**
     * These overrides give BaseViewHolder the chevron and the collapsible container of this row.
     */
    override fun chevronView(): ImageView = binding.chevron
    override fun dropdownContentView(): View = binding.dropdownContent

    companion object {
        /**
         * Shows a label and caption pair only when data has entries, writing one bullet line per
         * entry name; names Storage and Ads give "• Storage" and "• Ads" on two lines. JvmStatic
         * makes it callable as a static method from Java.
         */
        @JvmStatic
        fun bindSection(
            data: List<PurposeData>,
            categoryLabel: View,
            categoryCaption: TextView
        ) {
            if (data.isNotEmpty()) {
                categoryLabel.isVisible = true
                categoryCaption.isVisible = true
                categoryCaption.text = data.joinToString("\n") {
                    "\u2022 ${it.name}"
                }
            } else {
                // An empty list hides both views and leaves the caption's old text untouched while
                // hidden.
                categoryLabel.isVisible = false
                categoryCaption.isVisible = false
            }
        }
    }
}

class OtherHeaderViewHolder private constructor(
    val binding: OtherPartnerHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflateOtherHeader(parent))
}

/**
 * Same shape as the Agap and analytics holders: the chevron and dropdown are cached once from the
 * binding and returned by the overrides.
 */
class OtherPartnerViewHolder private constructor(
    val binding: OtherPartnerBinding
) : BaseViewHolder<OtherPartnerData, PartnerViewModel>(binding.root) {
    constructor(parent: ViewGroup) : this(inflateOtherPartner(parent))

    /**
     * Read from the binding once at construction; the overrides below return these same instances.
     */
    val dropdownContent: LinearLayout = binding.dropdownContent
    val chevron: ImageView = binding.chevron

    override fun chevronView(): ImageView = chevron
    override fun dropdownContentView(): View = dropdownContent
}

class AnalyticsHeaderViewHolder private constructor(
    val binding: AnalyticsPartnerHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflateAnalyticsHeader(parent))
}

class AnalyticsPartnerViewHolder private constructor(
    val binding: AnalyticsPartnerBinding
) : BaseViewHolder<AnalyticsPartnerData, PartnerViewModel>(binding.root) {
    constructor(parent: ViewGroup) : this(inflateAnalyticsPartner(parent))

    val dropdownContent: LinearLayout = binding.dropdownContent
    val chevron: ImageView = binding.chevron

    override fun chevronView(): ImageView = chevron
    override fun dropdownContentView(): View = dropdownContent
}

/**
 * Holds a single spacer view whose height is set per item in onBindViewHolder.
 */
class GapViewHolder private constructor(
    val binding: GapBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflateGap(parent))
}

class AgapPartnerViewHolder private constructor(
    val binding: AgapPartnerBinding
) : BaseViewHolder<AgapPartnerData, PartnerViewModel>(binding.root) {
    constructor(parent: ViewGroup) : this(inflateAgapPartner(parent))

    val dropdownContent: LinearLayout = binding.dropdownContent
    val chevron: ImageView = binding.chevron

    override fun chevronView(): ImageView = chevron
    override fun dropdownContentView(): View = dropdownContent
}

/**
 * Binds the items held by BaseRecyclerAdapter to the holders above. It keeps no list of its own
 * and sends every user action to viewModel.
 */
class PartnerAdapter(
    val viewModel: PartnerViewModel
) : BaseRecyclerAdapter() {

    /**
     * Maps view type numbers 1 to 9 to holders; each number must agree with the type reported for
     * the item at that position, and any other value throws NoWhenBranchMatchedException. For
     * example viewType 3 builds an IabPartnerViewHolder, whose bind branch then expects
     * IabPartnerData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> SelectAllViewHolder(parent)
            2 -> IabHeaderViewHolder(parent)
            3 -> IabPartnerViewHolder(parent)
            4 -> OtherHeaderViewHolder(parent)
            5 -> OtherPartnerViewHolder(parent)
            6 -> AnalyticsHeaderViewHolder(parent)
            7 -> AnalyticsPartnerViewHolder(parent)
            8 -> GapViewHolder(parent)
            9 -> AgapPartnerViewHolder(parent)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Dispatches on the holder's class rather than on viewType, then casts items[position] to the
     * paired data class; a mismatch throws ClassCastException. Listeners capture the data of this
     * bind, so each rebind replaces them with ones holding the current item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Local copy that the lambdas below capture.
        val viewModel = viewModel
        when (holder) {
            is SelectAllViewHolder -> {
                val data = items[position] as PartnerHeaderData
                holder.binding.apply {
                    title.text = data.title

                    // Clearing the listener first keeps the isChecked assignment on a recycled row
                    // from firing the listener left by the previous item and reporting a change
                    // the user never made.
                    mainSwitch.setOnCheckedChangeListener(null)
                    // A null isChecked shows the switch as off.
                    mainSwitch.isChecked = data.isChecked ?: false
                    // The new checked value is ignored; viewModel receives the bound item and
                    // works out the change from it.
                    mainSwitch.setOnCheckedChangeListener { _, _ -> viewModel.onAllPartnersItemClicked(data) }
                }
            }
            is IabHeaderViewHolder -> {
                val data = items[position] as IabPartnerHeaderData
                holder.binding.apply {
                    title.text = data.title
                    // movementMethod is set so taps on the spans in the text are handled;
                    // LinkClickableSpan wraps the resolved description and sends link taps to
                    // onIabHeaderLinkClicked.
                    description.movementMethod = LinkTextConfig.instance
                    description.text = LinkClickableSpan(
                        data.description.resolve(viewModel.stringProvider),
                        viewModel::onIabHeaderLinkClicked
                    )
                    learnMore.setOnClickListener { viewModel.onIabLearnMoreClicked() }
                }
            }
            is IabPartnerViewHolder -> {
                val data = items[position] as IabPartnerData
                holder.binding.apply {
                    val vendor = data.vendor
                    title.text = vendor.name

                    // When the switch is hidden, its state and listener are not touched, so a
                    // recycled row keeps what an earlier bind set, out of sight.
                    if (data.isSwitchVisible) {
                        mainSwitch.isVisible = true
                        mainSwitch.isEnabled = data.isSwitchEnabled
                        mainSwitch.setOnCheckedChangeListener(null)
                        mainSwitch.isChecked = data.isChecked
                        // A disabled switch keeps the null listener set just above, so nothing
                        // reaches viewModel from it.
                        if (data.isSwitchEnabled) {
                            mainSwitch.setOnCheckedChangeListener { _, _ ->
                                viewModel.onIabPartnerCheckedChanged(data)
                            }
                        }
                    } else {
                        mainSwitch.isVisible = false
                    }

                    // Dropdown details are filled only for an expanded row; a collapsed bind skips
                    // this whole block and leaves those views as the last expanded bind left them.
                    if (data.isExpanded) {
                        privacyPolicyLink.setOnClickListener { viewModel.onIabPrivacyPolicyClicked(vendor) }
                        if (vendor.consentPurposes.isNotEmpty()) {
                            // Purpose rows are rebuilt on every expanded bind; without
                            // removeAllViews a recycled holder would append a second copy of each
                            // purpose.
                            consentPurposes.removeAllViews()
                            consentPurposesLabel.isVisible = true
                            consentPurposes.isVisible = true
                            // Each purpose gets its own row, inflated with the holder's inflater
                            // and consentPurposes as parent for layout params, then added by hand.
                            vendor.consentPurposes.forEach { purpose ->
                                val purposeLayout = holder.inflater.inflate(R.layout.eb_consent_partners_iab_partner_purpose_item, consentPurposes, false)
                                val consentState: TextView = purposeLayout.required(R.id.consent_state)
                                val purposeTitle: TextView = purposeLayout.required(R.id.title)
                                purposeTitle.text = "\u2022 ${purpose.name}"
                                // The status text comes from looking up the purpose id in
                                // purposeConsents: the consent string when that is true, the
                                // no-consent string otherwise.
                                consentState.setText(if (data.purposeConsents[purpose.id]) {
                                    R.string.eb_consent_partners_purpose_consent
                                } else {
                                    R.string.eb_consent_partners_purpose_no_consent
                                })
                                // The cast requires the purpose row layout's root to be a
                                // LinearLayout.
                                consentPurposes.addView(purposeLayout as LinearLayout)
                            }
                        } else {
                            consentPurposesLabel.isVisible = false
                            consentPurposes.isVisible = false
                        }
                        // Special purposes and features share the helper, so each section
                        // disappears when its list is empty.
                        IabPartnerViewHolder.bindSection(vendor.specialPurposes, specialPurposesLabel, specialPurposes)
                        IabPartnerViewHolder.bindSection(vendor.features, featuresLabel, features)

                        val legIntPurposeData = vendor.legIntPurposes
                        val fallbackPurposeData = vendor.legIntFallbackPurposes
                        // The legInt switch and policy link hide only when both lists are empty.
                        // With legIntPurposes empty and legIntFallbackPurposes holding 2 entries,
                        // the switch stays shown and the section below lists those 2 fallback
                        // entries.
                        val emptyLegInt = legIntPurposeData.isEmpty() && fallbackPurposeData.isEmpty()
                        if (emptyLegInt) {
                            legIntSwitchLayout.isVisible = false
                            legIntPolicyLink.isVisible = false
                        } else {
                            legIntSwitchLayout.isVisible = true
                            legIntPolicyLink.isVisible = true

                            // Same clear, set, attach order as the main switch; this listener is
                            // attached whether or not the main switch is enabled.
                            legIntSwitch.setOnCheckedChangeListener(null)
                            legIntSwitch.isChecked = data.isLegIntChecked
                            legIntSwitch.setOnCheckedChangeListener { _, _ ->
                                viewModel.onIabLegIntCheckedChanged(data)
                            }

                            legIntPolicyLink.setOnClickListener {
                                viewModel.onIabLegIntClicked(vendor)
                            }
                        }

                        // The second list is shown only when the first one is empty
                        IabPartnerViewHolder.bindSection(
                            if (legIntPurposeData.isEmpty()) fallbackPurposeData else legIntPurposeData,
                            legIntPurposesLabel,
                            legIntPurposes
                        )

                        // Same bullet formatting as bindSection, written out for dataCategories.
                        val dataCategories = vendor.dataCategories
                        if (dataCategories.isNotEmpty()) {
                            dataCategoriesLabel.isVisible = true
                            dataCategoriesPurposes.isVisible = true
                            dataCategoriesPurposes.text = dataCategories.joinToString(separator = "\n") {
                                "\u2022 ${it.name}"
                            }
                        } else {
                            dataCategoriesLabel.isVisible = false
                            dataCategoriesPurposes.isVisible = false
                        }

                        val storageDuration = vendor.storageDuration
                        // Retention info appears only for a positive duration; null, 0 or a
                        // negative value hides label, message and duration together. A duration of
                        // 30 is passed as the string "30" into the retention message format.
                        if (storageDuration != null && storageDuration > 0L) {
                            storageInfoLabel.isVisible = true
                            storageInfoMessage.isVisible = true
                            storageInfoDuration.isVisible = true
                            storageInfoDuration.text = viewModel.stringProvider.getString(
                                R.string.eb_consent_partners_retention_message,
                                storageDuration.toString())
                        } else {
                            storageInfoLabel.isVisible = false
                            storageInfoMessage.isVisible = false
                            storageInfoDuration.isVisible = false
                        }
                    }
                    // Tapping anywhere on the row reports the item to viewModel, expanded or
                    // collapsed.
                    holder.itemView.setOnClickListener { viewModel.onIabPartnerClicked(data) }
                    // Runs on every bind with the fixed tag IabPartner, after the row's content is
                    // set.
                    ViewTracker.trackWithAutomaticAppear(holder.itemView, "IabPartner")
                    // bindItem is called last, after all views above are filled.
                    holder.bindItem(data)
                }
            }
            is OtherHeaderViewHolder -> {
                val data = items[position] as OtherPartnerHeaderData
                holder.binding.apply {
                    title.text = data.title
                    description.movementMethod = LinkTextConfig.instance
                    description.text = LinkClickableSpan(
                        data.description.resolve(viewModel.stringProvider),
                        viewModel::onOtherHeaderLinkClicked)
                    // Unlike the Iab header, this header is tracked under a tag taken from its
                    // data.
                    ViewTracker.trackWithAutomaticAppear(holder.itemView, data.trackingTag)
                }
            }
            is OtherPartnerViewHolder -> {
                val data = items[position] as OtherPartnerData
                holder.binding.apply {
                    // Title and description come from string resource IDs in partnerInfo, resolved
                    // through the title view's context.
                    title.text = title.context.getString(data.partnerInfo.titleResId)
                    description.text = title.context.getString(data.partnerInfo.descriptionResId)

                    // The enabled flag is applied, and the listener below is attached whether or
                    // not the switch is enabled.
                    mainSwitch.isEnabled = data.isSwitchEnabled
                    mainSwitch.setOnCheckedChangeListener(null)
                    mainSwitch.isChecked = data.isChecked
                    mainSwitch.setOnCheckedChangeListener { _, _ ->
                        viewModel.onOtherPartnerChecked(data)
                    }

                    // Only an expanded bind sets the link's click handler, which is routed to
                    // onOtherPartnerChevronClicked.
                    if (data.isExpanded) {
                        privacyPolicyLink.setOnClickListener {
                            viewModel.onOtherPartnerChevronClicked(data)
                        }
                    }

                    // The whole row reports taps to onOtherPartnerClicked regardless of expanded
                    // state.
                    holder.itemView.setOnClickListener {
                        viewModel.onOtherPartnerClicked(data)
                    }
                    holder.bindItem(data)
                }
            }
            is AnalyticsHeaderViewHolder -> {
                val data = items[position] as AnalyticsPartnerHeaderData
                holder.binding.apply {
                    title.text = data.title
                    description.movementMethod = LinkTextConfig.instance
                    description.text = LinkClickableSpan(
                        data.description.resolve(viewModel.stringProvider),
                        viewModel::onAnalyticsHeaderLinkClicked)

                    // The alert follows isRestartPending on every bind, so it hides again once the
                    // flag clears.
                    pendingRestartAlert.isVisible = data.isRestartPending
                }
            }
            is AnalyticsPartnerViewHolder -> {
                val data = items[position] as AnalyticsPartnerData
                holder.binding.apply {
                    val analyticsData = data.analyticsData
                    title.text = title.context.getString(analyticsData.titleResId)

                    // Mirrors the Iab row: a hidden switch is left untouched, and a disabled one
                    // keeps a null listener.
                    if (data.isSwitchVisible) {
                        mainAnalyticsSwitch.isVisible = true
                        mainAnalyticsSwitch.isEnabled = data.isSwitchEnabled
                        mainAnalyticsSwitch.setOnCheckedChangeListener(null)
                        mainAnalyticsSwitch.isChecked = data.isChecked
                        if (data.isSwitchEnabled) {
                            mainAnalyticsSwitch.setOnCheckedChangeListener { _, _ ->
                                viewModel.onAnalyticsPartnerChecked(data)
                            }
                        }
                    } else {
                        mainAnalyticsSwitch.isVisible = false
                    }

                    // Expanded state turns the description into linked text whose taps go to
                    // onAnalyticsDescriptionLinkClicked; a collapsed bind leaves the description
                    // as it was.
                    if (data.isExpanded) {
                        description.movementMethod = LinkTextConfig.instance
                        description.text = LinkClickableSpan(
                            analyticsData.description.resolve(viewModel.stringProvider),
                            viewModel::onAnalyticsDescriptionLinkClicked)

                        // The legInt switch appears only when this entry has legInt purposes;
                        // there is no fallback list here, unlike the Iab row.
                        if(analyticsData.legIntPurposes.isNotEmpty()) {
                            legIntSwitchLayout.isVisible = true
                            legIntSwitch.setOnCheckedChangeListener(null)
                            legIntSwitch.isChecked = data.isLegIntChecked
                            legIntSwitch.setOnCheckedChangeListener { _, _ ->
                                viewModel.onAnalyticsLegIntChecked(data)
                            }
                        } else {
                            legIntSwitchLayout.isVisible = false
                        }

                        // A null privacyPolicyUrl hides the link; otherwise a click passes the
                        // whole analyticsData to viewModel, not the URL alone.
                        val privacyPolicyUrl = analyticsData.privacyPolicyUrl
                        if (privacyPolicyUrl != null) {
                            privacyPolicyLink.isVisible = true
                            privacyPolicyLink.setOnClickListener {
                                viewModel.onAnalyticsPrivacyPolicyClicked(analyticsData)
                            }
                        } else {
                            privacyPolicyLink.isVisible = false
                        }
                    }
                    // Row taps go to viewModel before bindItem runs, as in the other partner rows.
                    holder.itemView.setOnClickListener { viewModel.onAnalyticsPartnerClicked(data) }
                    holder.bindItem(data)
                }
            }
            is GapViewHolder -> {
                val data = items[position] as GapData
                holder.binding.apply {
                    root.apply {
                        // Reassigning layoutParams instead of only mutating them makes the view
                        // request a new layout, so the height takes effect on a recycled row.
                        gap.layoutParams = gap.layoutParams.apply {
                            // The dimension resource is converted to whole pixels; a 16dp value on
                            // a screen of density 2 gives 32.
                            height = context.resources.getDimensionPixelSize(data.heightResId)
                        }
                    }
                }
            }
            is AgapPartnerViewHolder -> {
                val data = items[position] as AgapPartnerData
                holder.binding.apply {
                    title.text = data.partner.name
                    // Same order as the other switches: enabled state, listener cleared, checked
                    // state set, listener attached.
                    mainSwitch.apply {
                        isEnabled = data.isSwitchEnabled
                        setOnCheckedChangeListener(null)
                        isChecked = data.isChecked
                        setOnCheckedChangeListener { _, _ ->
                            viewModel.onAgapPartnerChecked(data)
                        }
                    }
                    // The link's click handler, routed to onAgapPartnerChevronClicked, is set only
                    // on an expanded bind.
                    if (data.isExpanded) {
                        privacyPolicyLink.setOnClickListener {
                            viewModel.onAgapPartnerChevronClicked(data)
                        }
                    }

                    holder.itemView.setOnClickListener {
                        viewModel.onAgapPartnerClicked(data)
                    }

                    // Runs on every bind with the fixed tag AgapPartner, before bindItem.
                    ViewTracker.trackWithAutomaticAppear(holder.itemView, "AgapPartner")
                    holder.bindItem(data)
                }
            }
        }
    }
}
