/*
 * Maps one input to one output per type number: a screen-state check, a filtered vendor list, a
 * billing products message, an activity lifecycle, a map entry as a pair, or a GDPR completeness
 * check. Each branch casts its argument without checking, so a mismatched input throws
 * ClassCastException.
 */
package app.consent

import android.app.Activity
import com.lorrafen.ads.AdsLifecycle
import com.lorrafen.billing.unity.BillingUnityMessage
import consentcore.ConsentScreenState
import gdpr.PurposeFilter
import vendorlist.VendorListData

class ConsentMapper(
    val type: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val state = p1 as ConsentScreenState
                // True for every state except SHOW_ADS_CONSENT.
                return state != ConsentScreenState.SHOW_ADS_CONSENT
            }
            1 -> {
                val data = p1 as VendorListData
                // Keeps active vendors that declare purposes and only use the allowed ones
                val vendors = data.vendors.filter { vendor ->
                    vendor.deletedDate == null &&
                        !(vendor.purposes.isEmpty() && vendor.legitimatePurposes.isEmpty() &&
                            vendor.flexiblePurposes.isEmpty() && vendor.specialPurposes.isEmpty()) &&
                        vendor.purposes.all { PurposeFilter.consentPurposeIds.contains(it.id) } &&
                        vendor.legitimatePurposes.all { PurposeFilter.legitimatePurposeIds.contains(it.id) }
                }
                // Copies every field unchanged except the vendor list; a vendor with even one
                // purpose outside the allowed sets is dropped entirely.
                return VendorListData(
                    data.vendorListVersion,
                    data.policyVersion,
                    data.language,
                    data.purposes,
                    data.specialPurposes,
                    data.features,
                    data.stacks,
                    vendors,
                )
            }
            2 -> {
                val products = p1 as List<*>
                return BillingUnityMessage("ESProductsRequestFinished").putProducts("products", products)
            }
            3 -> {
                val activity = p1 as Activity
                return AdsLifecycle.ofActivity(activity)
            }
            4 -> {
                val entry = p1 as Map.Entry<*, *>
                // Copies the key and value into a standalone Pair that no longer refers to the map
                // entry.
                return Pair(entry.key, entry.value)
            }
            else -> {
                val pair = p1 as Pair<*, *>
                val state = pair.first as GdprConsentState
                val data = pair.second as GdprConsentData
                // Needs a known state plus both consent and partner consents, which is part of
                // what the sync branch checks before its non-null assertions.
                return state != GdprConsentState.UNKNOWN && data.consent != null && data.partnerConsents != null
            }
        }
    }
}
