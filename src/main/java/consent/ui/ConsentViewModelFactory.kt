/*
 * Builds the ConsentViewModel for a ViewModelProvider from the SDK's consent state, settings and
 * router, plus the given mode and cache. Requests for unrelated classes throw
 * IllegalArgumentException.
 */
package consent.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lazy.MelraNoCache
import app.lifecycle.ConsentSdk
import com.lorrafen.consent2.ui.consent.ConsentViewModel

class ConsentViewModelFactory(
    val consent: ConsentSdk,
    val mode: ConsentMode,
    val melraNoCache: MelraNoCache
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // This branch accepts ConsentViewModel or any of its supertypes, including ViewModel
            // itself, which is why the cast to T holds.
            modelClass.isAssignableFrom(ConsentViewModel::class.java) ->
                ConsentViewModel(
                    state = consent.consentState,
                    mode = mode,
                    settings = consent.dependencies.settings,
                    router = consent.dependencies.router,
                    cache = melraNoCache
                ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
