package eventconfig

/** An analytics event that is registered, by name. */
class EventConfig(val name: String)
