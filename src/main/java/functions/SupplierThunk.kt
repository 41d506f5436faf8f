package functions

/** Gives a value when invoked. */
fun interface SupplierThunk {
    fun invoke(): Any?
}
