package consent

/** A test on a value that answers a Boolean. */
interface BooleanPassThrough : (Any?) -> Any?
