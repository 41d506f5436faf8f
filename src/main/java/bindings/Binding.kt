package bindings

/** A binding of a type in the app's dependency maps. */
class Binding(val instance: Any?)
