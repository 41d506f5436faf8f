package mv

/** List helpers. */
object x_2 {

    /** The elements of the lists in list, in order: [[a], [b, c]] gives [a, b, c]. */
    @JvmStatic
    fun P(list: List<*>): List<Any?> = list.flatMap { it as List<*> }

    /** Merges the infos into one (a later key wins); null without any. */
    @JvmStatic
    fun R(infos: List<Map<String, Any?>>): Map<String, Any?>? = if (infos.isEmpty()) null else infos.fold(emptyMap()) { all, info -> all + info }
}
