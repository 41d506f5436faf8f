package app.lifecycle

/** A function the app's lifecycle hubs hand a value. */
interface LifecycleFunction : (Any?) -> Any?
