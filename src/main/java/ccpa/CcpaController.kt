package ccpa

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the CCPA applies to the user, and what follows from it. */
class CcpaController(val settings: Settings, private val onRefresh: () -> Unit) {

    class Settings {
        private val applicable = AtomicBoolean(false)

        fun ccpaApplicable(): AtomicBoolean = applicable
    }

    fun refresh() = onRefresh()
}
