package lambdas

/** A function of one value that a hub calls: Kotlin's own function type. */
typealias FunctionRef = (Any?) -> Any?
