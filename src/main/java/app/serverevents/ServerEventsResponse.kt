package app.serverevents

/** The events server's answer (Gson-parsed): the analytics events the server defines. */
class ServerEventsResponse(val events: List<ServerEvent>?) {

    /** An event to send: its type (the name), parameters and the tag of the service that takes it. */
    class ServerEvent(val type: String?, val params: Map<String, Any?>?, val tags: String?)
}
