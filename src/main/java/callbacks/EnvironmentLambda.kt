package callbacks

import app.device.AppEnvironment
import kotlin.jvm.internal.Lambda

/** Kind 1: keeps the Firebase instance id on an environment. */
class EnvironmentLambda(private val environment: AppEnvironment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(id: Any?) {
        environment.firebaseInstanceId = id as String?
    }
}
