package app.enums

/** The code analytics records for a banner's adaptive type (1 fixed, 2 adaptive, 3 custom adaptive). */
object AdaptiveTypes {
    fun code(type: Int): Int = type
}
