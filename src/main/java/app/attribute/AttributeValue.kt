/*
 * Gives every coded attribute one label with its code; each subclass supplies its full
 * label-to-code table through toMap.
 */
package app.attribute

/**
 * Base for an attribute whose string values map to numeric codes.
 */
abstract class AttributeValue(
    val label: String,

    val code: Int
) {

    /**
     * Returns every known string value of this attribute mapped to its numeric code.
     */
    abstract fun toMap(): Map<String, Int>

    /**
     * The arguments come code first, but the pair puts the label first, matching the key-then-code
     * direction of toMap.
     */
    companion object {
        /**
         * Creates a [Pair] of the given label and integer code.
         */
        @JvmStatic
        fun pairOf(code: Int?, label: String): Pair<String, Int?> = label to code
    }
}
