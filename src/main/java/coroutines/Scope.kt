package coroutines

/** A coroutine scope of the app's. */
typealias Scope = kotlinx.coroutines.CoroutineScope
