package adjust

/** Holds whether the user consented to Adjust. */
interface LatHolder {
    var hasConsent: Boolean
}
