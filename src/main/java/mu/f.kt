package mu

/** Maps a stream's values: the app's [reactive.Mapper]. */
typealias f<T, R> = reactive.Mapper
