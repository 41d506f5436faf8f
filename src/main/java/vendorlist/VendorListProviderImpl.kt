package vendorlist

import android.content.SharedPreferences
import async.Task
import async.operators.CompletedTask
import io.reactivex.rxjava3.core.Completable

/** The vendor list's source and its settings, as the app's hubs reach them. */
class VendorListProviderImpl(val settings: Settings, val source: String?) {

    @Volatile
    private var loaded = false

    /** The read of the embedded list, started on first use. */
    val loadTask = lazy { Task(read().doOnComplete { loaded = true }.cache()) }

    /** Whether the embedded list has been read. */
    fun isUpToDate(): Boolean = loaded

    /** Reads the list from its source again, unless it has been read and [force] is false. */
    fun fetch(force: Boolean): Task =
        if (loaded && !force) CompletedTask.INSTANCE else Task(read())

    private fun read() = Completable.fromCallable(EmbeddedVendorListLoader(this))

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
