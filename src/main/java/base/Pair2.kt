package base

/** A pair of values: Kotlin's Pair. */
typealias Pair2 = Pair<*, *>
