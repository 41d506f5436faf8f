package app.lifecycle

/** A mapping that a consumer hands each value. */
interface MappingLambda : (Any?) -> Any?
