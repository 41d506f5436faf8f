package app.lifecycle

/** A lifecycle action that a dispatcher hands a value. */
interface LifecycleAction : (Any?) -> Any?
