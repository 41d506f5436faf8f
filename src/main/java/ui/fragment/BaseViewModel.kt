package ui.fragment

import androidx.lifecycle.ViewModel

/** A screen's view model: its way on ([navigator]), whether the screen is resumed, and its close. */
abstract class BaseViewModel<N>(val navigator: N) : ViewModel() {

    var isResumed: Boolean = false

    abstract fun onCloseClick()
}
