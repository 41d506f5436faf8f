package app.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import consent.ui.ConsentFragmentFactory
import melrano.MelraNoViewModel

/** Gives a consent screen what it needs from the fragment factory; kind 4 (the only one made): the purposes' view model factory. */
class DataProvider(val target: Any, val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = (target as ConsentFragmentFactory).let {
            MelraNoViewModel(it.consent.navigator, it.consent.dependencies.router, it.melraNo, it.melraNoCache) as T
        }
    }
}
