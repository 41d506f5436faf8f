package gdpr

/**
 * The TCF purposes a vendor may declare: any purpose on consent; on legitimate interest only those
 * the TCF policy allows (not 1, 3, 4, 5 or 6).
 */
object PurposeFilter {
    val consentPurposeIds: Set<Int> = (1..11).toSet()
    val legitimatePurposeIds: Set<Int> = setOf(2, 7, 8, 9, 10, 11)
}
