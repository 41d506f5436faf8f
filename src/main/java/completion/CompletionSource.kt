package completion

import io.reactivex.rxjava3.core.CompletableObserver

/** A completable's source: it completes [observer]. */
class CompletionSource(@JvmField val observer: CompletableObserver)
