/*
 * Reads the connection type from the environment's context anew on each invocation.
 */
package info

import app.device.AppEnvironment
import device.DeviceUtils

/** Kind 1: an environment's connection type. */
class EnvironmentInfoProvider(private val environment: AppEnvironment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DeviceUtils.getConnectionType(environment.context)
}
