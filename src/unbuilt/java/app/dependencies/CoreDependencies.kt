/*
 * Adapts a Platform and an AppExecutor to the CoreServices interface. The clock and scheduler are
 * read from platform.services again on every access, so they follow whatever the platform holds at
 * that moment, while the logger is fixed to DefaultLogger.
 */
package app.dependencies

import executor.AppExecutor
import logs.DefaultLogger
import logs.Logger
import platform.Platform
import services.CoreServices
import time.Clock

class CoreDependencies(
    val executor: AppExecutor,
    val platform: Platform,
) : CoreServices {

    override val clock: Clock
        get() = platform.services.clock

    override val scheduler: com.moloco.sdk.internal.scheduling.a_2
        get() = platform.services.scheduler

    override val logger: Logger = DefaultLogger
}
