package bindingref

import androidx.viewbinding.ViewBinding

/** A view binding held while its view lives; [onDestroy] runs with it when the view goes. */
class ViewBindingRef<T : ViewBinding>(var value: T?, val onDestroy: ((T) -> Unit)?)
