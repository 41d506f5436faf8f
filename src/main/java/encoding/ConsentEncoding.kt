package encoding

import og.BooleanVector
import og.BooleanVectorEncoder

/** Writes a consent vector as the consent server takes it, as the IABTCF_ keys hold it. */
object ConsentEncoding {
    fun encode(vector: BooleanVector): String = BooleanVectorEncoder.encode(vector)
}
