package app.lifecycle

/** A function the telemetry's consumers hand each value. */
interface ValueFunction : (Any?) -> Any?
