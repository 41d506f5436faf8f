/*
 * isEmpty is true for null and for empty text alike.
 */
package fj

object StringUtils {
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
