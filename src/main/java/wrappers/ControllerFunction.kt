package wrappers

import app.consent.ConsentSyncController
import option.Option
import option.Some
import se.ConsentString

/** Kind 1: restores the consent kept with the stored TCF consent, where there is one. */
class ControllerFunction(private val controller: ConsentSyncController, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(recovered: Any?): Any? {
        (recovered as Option<ConsentString>).let { if (it is Some) controller.config.restore(it.value) }
        return Unit
    }
}
