package tracking

/** Records the consent screens shown. */
class ScreenTracker(val eventLogger: Any?)
