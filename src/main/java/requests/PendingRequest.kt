package requests

/** A request waiting for its answer; [callback] takes it. */
interface PendingRequest {
    var callback: ((Any?) -> Unit)?
}
