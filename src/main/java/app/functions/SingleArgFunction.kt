package app.functions

/** A one-argument function of the app's hubs. */
interface SingleArgFunction : (Any?) -> Any?
