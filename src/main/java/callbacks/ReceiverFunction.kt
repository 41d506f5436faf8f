package callbacks

import app.device.AppEnvironment
import kotlin.jvm.internal.Lambda

/** Kind 3: keeps the Adjust id on an environment. */
class ReceiverFunction(private val environment: AppEnvironment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(id: Any?) {
        environment.adjustId = id as String?
    }
}
