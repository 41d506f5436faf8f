package app.consent.partners

/** A partner's row: its name, and whether it matches the search. */
interface PartnerItem {
    val name: String
    var matches: Boolean
}
