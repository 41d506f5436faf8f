/*
 * Fragment base tying a subclass's view model to its lifecycle, flagging it resumed and routing
 * back presses to onCloseClick.
 */
package ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

internal abstract class BaseViewModelFragment<ViewModelT> : Fragment
        where ViewModelT : BaseViewModel<*> {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract val viewModel: ViewModelT

    override fun onResume() {
        super.onResume()
        viewModel.isResumed = true
    }

    override fun onPause() {
        viewModel.isResumed = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner drops the callback when the view is destroyed, so
        // recreated views don't stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClick()
        }
    }
}
