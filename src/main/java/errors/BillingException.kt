package errors

/** A billing request that ended with a Play Billing response code other than OK (0). */
class BillingException(val code: Int, message: String?) : Exception(message) {

    companion object {
        /** Play Billing's code for an error it doesn't name. */
        private const val ERROR = 6

        @JvmStatic
        fun fromCode(code: Int) = BillingException(code, "Play Billing response code $code")

        /** The error itself when it is a billing one, else an ERROR that tells it. */
        @JvmStatic
        fun from(error: Throwable) = error as? BillingException ?: BillingException(ERROR, error.toString())
    }
}
