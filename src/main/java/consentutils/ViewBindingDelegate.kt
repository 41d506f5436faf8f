package consentutils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bindingref.ViewBindingRef
import com.lorrafen.extensions.ViewBindingDestroyObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound on first use after the view is made and dropped when the view
 * is destroyed (then [onDestroy] runs with it).
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
    private val onDestroy: ((T) -> Unit)?,
) : ReadOnlyProperty<Fragment, T> {

    private var ref: ViewBindingRef<ViewBinding>? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        ref?.value?.let { return it as T }
        val binding = bind(fragment.requireView())
        val owner = fragment.viewLifecycleOwner
        val newRef = ViewBindingRef<ViewBinding>(binding, onDestroy as ((ViewBinding) -> Unit)?)
        owner.lifecycle.addObserver(ViewBindingDestroyObserver(owner, newRef))
        ref = newRef
        return binding
    }
}
