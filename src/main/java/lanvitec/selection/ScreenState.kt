package lanvitec.selection

/** A cross-promo screen's state; Error carries what the error dialog shows. */
sealed class ScreenState {
    class Error(val title: String, val message: String) : ScreenState()
}
