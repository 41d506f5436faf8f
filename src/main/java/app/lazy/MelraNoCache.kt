package app.lazy

/** What the ad-preference screens keep between their view models: the rows the user opened. */
class MelraNoCache {
    val expanded = mutableSetOf<String>()
}
