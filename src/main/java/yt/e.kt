package yt

/** Takes values one by one (the app's Consumer). */
fun interface e<T> {
    fun accept(value: T)
}
