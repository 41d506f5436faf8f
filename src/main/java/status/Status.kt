package status

/** A status that others compare against. */
interface Status
