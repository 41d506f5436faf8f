/*
 * Each call casts target to AppEnvironment and reads the display metrics afresh from its context's
 * resources.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import app.device.AppEnvironment

/** Kind 1: an environment's display metrics. */
class l_2(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (target as AppEnvironment).context.resources.displayMetrics
}
