/*
 * A single shared function object that logs a failed event-info config request at SEVERE, with the
 * error as its throwable, only while terms logging is enabled.
 */
package eventinfo

import kotlin.jvm.internal.Lambda
import terms.TermsLogging
import java.util.logging.Level

/** Logs a failed event-info config request. */
class ConfigErrorLogger private constructor() : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(error: Any?) {
        if (TermsLogging.enabled) TermsLogging.logger.log(Level.SEVERE, "[EventInfoConfig] config request failed", error as Throwable?)
    }

    companion object {
        @JvmField
        val INSTANCE = ConfigErrorLogger()
    }
}
