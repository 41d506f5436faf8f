package s4

import kotlinx.coroutines.CoroutineScope

/** The ads module's coroutine scope, as the post-bid networks name it. */
object AdsScope : CoroutineScope by app.coroutines.AdsScopes.scope
