package functions

/** Gives a value when invoked. */
interface SupplierThunk : () -> Any?
