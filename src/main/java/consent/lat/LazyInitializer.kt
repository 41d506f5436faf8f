/*
 * Builds a lazily created value chosen by kind: the initial LatState flow for a LatProvider, a
 * resolved value for an app context, or a lazily obtained owner's view model store.
 */
package consent.lat

import androidx.lifecycle.ViewModelStoreOwner
import app.device.AppEnvironment
import kotlinx.coroutines.flow.MutableStateFlow
import resolver.ValueResolver

class LazyInitializer(
    val source: Any,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> MutableStateFlow(LatState((source as LatProvider).isLatEnabled(), true))
        1 -> ValueResolver.resolve((source as AppEnvironment).context)
        else -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}
