package app.ets.client

import android.content.Context

/** Of the analytics' event sending (its own issue): the client the spent-time hub's other branch makes. */
class EtsWebClient(val context: Context, val service: Any?)
