/*
 * Provides app-wide coroutine scopes that share one uncaught-exception handler, which logs
 * failures at SEVERE level through the app logger. The supervisor scope builds on MainScope, while
 * the main and IO scopes build on the same base context and differ only in the second element they
 * add.
 */
package app.coroutines

import com.unity3d.scar.adapter.common.k_2
import java.util.logging.Level
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import kw.b1_2
import logconfig.LogConfig

/**
 * Static `CoroutineScope` instances for the whole app.
 *
 * `AppScopes` centralises long-lived coroutine scopes that share an unhandled
 * exception handler which reports uncaught errors to the application logger.
 *
 * @see CoroutineExceptionHandler
 */
object AppScopes
{
	// The element is keyed as CoroutineExceptionHandler, so coroutines in these scopes report
	// uncaught failures here instead of to the default handler.
	private val handler = UnhandledExceptionHandler(CoroutineExceptionHandler)

	val supervisorScope = MainScope() + handler
	val mainScope = CoroutineScope(k_2.b() + b1_2.c + handler)
	val ioScope = CoroutineScope(k_2.b() + b1_2.a + handler)
}

private class UnhandledExceptionHandler(key: CoroutineContext.Key<*>)
	: AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
	override fun handleException(context: CoroutineContext, exception: Throwable)
	{
		val appLogger = LogConfig.appLogger
		// When the app logger is disabled, the exception is dropped without any output.
		if (appLogger.enabled)
			appLogger.logger.log(Level.SEVERE, "Unhandled Exception Received: ${exception.message}", exception)
	}
}
