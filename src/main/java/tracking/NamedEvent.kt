package tracking

import errors.BillingException
import org.json.JSONObject

/** A failed billing operation: the Play Billing response code it ended with, and why. */
class NamedEvent @JvmOverloads constructor(
    name: String,
    val code: Int,
    val reason: String? = null,
) : TrackingEvent(name) {

    constructor(name: String, error: BillingException) : this(name, error.code, error.message)

    override val message: String
        get() = JSONObject(params).put("code", code).put("message", reason).toString()
}
