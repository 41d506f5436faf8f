package app.coroutines

import coroutine.scope.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The ads module's coroutine scopes: the app's, and one on the main thread for ad loads and shows. */
object AdsScopes {
    val scope: CoroutineScope get() = CoroutineScopes.scope
    val backgroundScope: CoroutineScope get() = CoroutineScopes.ioScope
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
