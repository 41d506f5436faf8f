package logging

import com.moloco.sdk.internal.scheduling.a_2

/** What the ad loaders log with: the ads log, and the clock that times what they log. */
interface LoggerDi {
    val scheduler: a_2
}

class LoggerDiImpl(val calendar: a_2) : LoggerDi {
    override val scheduler: a_2 get() = calendar
}
