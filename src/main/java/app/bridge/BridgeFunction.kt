package app.bridge

/** A function that a bridge hands one value. */
interface BridgeFunction {
    fun invoke(value: Any?): Any?
}
