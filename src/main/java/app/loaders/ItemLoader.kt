package app.loaders

/** Loads the items for a value. */
interface ItemLoader : (Any?) -> Any?
