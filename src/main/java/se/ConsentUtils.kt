package se

/** Helpers over consent info, kept by the GDPR consent manager for its callers. */
object ConsentUtils
