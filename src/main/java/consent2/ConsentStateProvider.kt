/*
 * Gives a vendor count; GdprConsentManagerImpl returns its configured partner count.
 */
package consent2

interface ConsentStateProvider {
    fun getVendorCount(): Int
}
