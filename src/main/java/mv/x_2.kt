package mv

/** Merges the infos into one (a later key wins); null without any. */
object x_2 {
    @JvmStatic
    fun R(infos: List<Map<String, Any?>>): Map<String, Any?>? = if (infos.isEmpty()) null else infos.fold(emptyMap()) { all, info -> all + info }
}
