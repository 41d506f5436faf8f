package vendorlist

import consentlogging.ConsentLog
import java.util.logging.Level

/** Logs a failure to load the embedded vendor list. */
class VendorListErrorLogger private constructor() : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.SEVERE, "[VendorList] embedded vendor list failed to load", error)
    }

    companion object {
        @JvmField
        val INSTANCE = VendorListErrorLogger()
    }
}
