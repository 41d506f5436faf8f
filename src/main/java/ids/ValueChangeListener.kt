package ids

/** Told when an identifier changes. */
interface ValueChangeListener {
    fun onValueChanged()
}
