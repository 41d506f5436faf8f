package app.callbacks

/** A callback that a consumer hands each value. */
interface SwitchCallback : (Any?) -> Any?
