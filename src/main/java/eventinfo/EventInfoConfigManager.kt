package eventinfo

/** Loads the server's event-info config through [api] and keeps the last one. */
interface EventInfoConfigManager {
    val api: Any
    var config: Any?
}
