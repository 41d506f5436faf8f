package adjust

/** Whether Adjust may run, as the user's consent says. */
class AdjustConsentHolder {
    @Volatile
    var enabled: Boolean = false
}
