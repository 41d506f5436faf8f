package tt

import io.reactivex.rxjava3.core.BackpressureStrategy

/** The backpressure strategies of the app's flowables. */
typealias a_2 = BackpressureStrategy
