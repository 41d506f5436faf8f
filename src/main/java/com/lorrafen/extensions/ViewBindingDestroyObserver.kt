/*
 * Clears a view binding reference when the lifecycle is destroyed: the observer unregisters
 * itself, passes a non-null binding to the ref's onDestroy callback, then nulls the reference.
 */
package com.lorrafen.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import bindingref.ViewBindingRef

internal class ViewBindingDestroyObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val ref: ViewBindingRef<ViewBinding>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        ref.value?.let { binding ->
            ref.onDestroy?.invoke(binding)
        }
        ref.value = null
    }
}
