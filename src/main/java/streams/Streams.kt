package streams

import config.ConfigHandler
import config.ConfigStream

/** A value read when asked: a text through its parser. */
class DataStream(private val read: () -> Any?) {
    fun value(): Any? = read()
}

/** A config stream with the handler of its values. */
class CombinedStream(val stream: ConfigStream, val handler: ConfigHandler)

object Streams {
    @JvmStatic
    fun create(text: String, parser: (String) -> Any?): DataStream = DataStream { parser(text) }
}
