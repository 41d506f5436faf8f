package app.lifecycle

/** A handler that a consumer hands each value. */
interface HandlerLambda : (Any?) -> Any?
