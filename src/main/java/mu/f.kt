package mu

/** Maps a stream's values. */
fun interface f<T, R> {
    fun apply(source: T): R
}
