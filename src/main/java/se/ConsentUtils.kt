package se

/** Of the consent state (its own issue), which builds consents; none is built in this build. */
object ConsentUtils {
    @JvmStatic
    fun build(consent: Any, vendors: Boolean, purposes: Boolean, specialFeatures: Boolean, legitimateInterests: Boolean): Any? =
        throw UnsupportedOperationException("consents are built by the consent state, not in this build")
}
