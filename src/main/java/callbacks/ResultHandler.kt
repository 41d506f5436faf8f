package callbacks

/** Takes an activity result. */
interface ResultHandler : (Any?) -> Any?
