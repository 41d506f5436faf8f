package encoding

import java.security.MessageDigest

/** Encodes a text as the app stores passwords: the hex of its SHA-256. */
object StringEncoder {
    fun encode(text: String?): String =
        MessageDigest.getInstance("SHA-256").digest(text.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
}
