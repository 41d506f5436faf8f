package app.consent

/** Of the consent state (its own issue): only what the spent-time hub's other branch calls. */
interface ConsentFlagObserver {
    fun onFlagChanged(value: Boolean): Any?

    companion object {
        @JvmStatic
        fun onFlagChanged(observer: ConsentFlagObserver, value: Boolean): Any? = observer.onFlagChanged(value)
    }
}
