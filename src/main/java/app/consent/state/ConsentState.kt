package app.consent.state

/** A consent's state. */
enum class ConsentState { ACCEPTED }
