package mappers

import vendorlist.VendorListProviderImpl

/** Merged mapper of the vendor list; kind 1 keeps the embedded list's text as the provider's source. */
class TaggedMapper(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        else -> (target as VendorListProviderImpl).let { value }
    }
}
