package vendorlist

import android.content.SharedPreferences

/** The vendor list's source and its settings, as the app's hubs reach them. */
class VendorListProviderImpl(val settings: Settings, val source: String?) {

    class Settings(private val prefs: SharedPreferences) {
        fun appPassword(): Preference = Preference { prefs.getString("app_password", "") }
    }

    fun interface Preference {
        fun get(): Any?
    }
}

/** Reads the vendor list embedded in the app. */
class EmbeddedVendorListLoader(val provider: VendorListProviderImpl) : java.util.concurrent.Callable<String> {
    override fun call(): String = provider.source.orEmpty()
}

/** What the vendor list load gives when the embedded list can't be read: nothing. */
class EmbeddedVendorListErrorHandler : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? = null
}
