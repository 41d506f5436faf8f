package ic

/** Of the server events (its own issue): a request's client and environment. */
class ClientRequest(val client: Any?, val environment: Any?)
