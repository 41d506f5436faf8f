package matching

/** Tells whether two values match. */
interface PairMatchLambda : (Any?, Any?) -> Any?
