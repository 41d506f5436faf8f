package se

/** Helpers over consent info, kept by the GDPR consent manager for its callers. */
object ConsentUtils {
    @JvmStatic
    fun build(consent: Any, vendors: Boolean, purposes: Boolean, specialFeatures: Boolean, legitimateInterests: Boolean): Any? =
        throw UnsupportedOperationException("consents are built by the consent state, not in this build")
}
