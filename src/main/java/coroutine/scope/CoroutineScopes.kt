/*
 * Provides two process-wide coroutine scopes, one on Dispatchers.Default and one on
 * Dispatchers.IO, that share one exception handler. Each has a SupervisorJob, so a failing child
 * does not cancel its siblings or the scope.
 */
package coroutine.scope

import coroutinelog.CoroutineLog
import java.util.logging.Level
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopes {

    /**
     * Uncaught exceptions from either scope are logged at SEVERE with their stack trace instead of
     * crashing.
     */
    private val handler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val log = CoroutineLog
            val level = Level.SEVERE
            if (log.isEnabled) {
                log.logger.log(level, "Unhandled Exception Received: ${exception.message}", exception)
            }
        }
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + handler)

    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + handler)

}
