package utils

import java.io.InputStream

object StreamUtils {
    /** Reads the whole stream as UTF-8 and closes it. */
    fun readString(stream: InputStream): String = stream.bufferedReader().use { it.readText() }
}
