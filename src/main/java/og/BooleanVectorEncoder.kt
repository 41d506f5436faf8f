package og

/** Writes a vector as the TCF keys hold it: one '1' or '0' per id, id 1 first. */
object BooleanVectorEncoder {

    fun encode(vector: BooleanVector): String = (1..vector.length).joinToString("") { if (vector.get(it)) "1" else "0" }

    fun decode(text: String): BooleanVector = BooleanVector(text.length, text.indices.filter { text[it] == '1' }.map { it + 1 }.toSet())
}
