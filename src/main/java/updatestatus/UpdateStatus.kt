package updatestatus

/** Whether the app must be updated before it goes on. */
enum class UpdateStatus { NO_UPDATE, UPDATE_REQUIRED }
