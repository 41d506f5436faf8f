package app.dispatch2

/** A route that a consumer hands each value. */
interface RouteLambda : (Any?) -> Any?
