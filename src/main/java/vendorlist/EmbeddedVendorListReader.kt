package vendorlist

import java.util.concurrent.Callable

/** Reads the vendor list JSON embedded in the app's assets. */
class EmbeddedVendorListReader(private val provider: VendorListProvider) : Callable<String> {
    override fun call(): String = provider.context.assets.open("vendor_list.json").bufferedReader().use { it.readText() }
}
