package qe

/** Maps the partner list for the consent manager's callers. */
object PartnerListMapper
