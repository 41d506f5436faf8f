package app.swap

/** Of the ads module (its own issue): only what the spent-time hub's other branch calls. */
interface SwapTimer {
    var timer: Any?
    val onFinish: () -> Unit
}
