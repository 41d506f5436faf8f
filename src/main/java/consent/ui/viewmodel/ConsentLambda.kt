package consent.ui.viewmodel

import app.anr.AnrInterceptor
import app.anr.MainThreadChecker

/** Lazy values by kind; kind 2 is the ANR watchdog's main-thread checker. */
class ConsentLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MainThreadChecker(target as AnrInterceptor)
}
