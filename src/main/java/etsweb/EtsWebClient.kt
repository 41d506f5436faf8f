package etsweb

/** The client of the event-tracking server at [url]. */
class EtsWebClient(val url: String, val connectionProvider: Any)
