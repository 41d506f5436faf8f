package rxfunctions

/** A function of one value, as the app's Rx-style code names it: the app's [reactive.Mapper]. */
typealias Function<T, R> = reactive.Mapper
