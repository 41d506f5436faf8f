package mv

/** List helpers. */
object x_2 {

    /** The elements of the lists in list, in order: [[a], [b, c]] gives [a, b, c]. */
    @JvmStatic
    fun P(list: List<*>): List<Any?> = list.flatMap { it as List<*> }
}
