package consent.sync

/** A step of the consent sync that turns a value into a pair. */
interface SyncActionLambda : (Any?) -> Any?
