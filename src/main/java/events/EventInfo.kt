package events

/** What the sink tells a service about an event besides the event itself (nothing yet). */
class EventInfo
