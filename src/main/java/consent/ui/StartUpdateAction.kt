/*
 * Tries to start an app update through the shared AppUpdateManagerHelper, handing it the view
 * model's activity result launcher. It tells the view model when no update could be started. The
 * scope argument is never used, and all the work happens in one call.
 */
package consent.ui

import update.AppUpdateController as AppUpdateManagerHelper
import com.lorrafen.consent2.ui.consent.ConsentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Class representing an action to start an update.
 * @param viewModel The ConsentViewModel instance.
 * @constructor Creates an instance of StartUpdateAction with the specified ConsentViewModel.
 */
class StartUpdateAction(private val viewModel: ConsentViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Invokes the update action.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Obtain an instance of AppUpdateManagerHelper
        val appUpdateManagerHelper = AppUpdateManagerHelper.getInstance()

        // Attempt to start the update using the viewModel's activity result launcher
        val isUpdateStarted = appUpdateManagerHelper.startUpdate(viewModel.activityResultLauncher)

        // If the update was not started, notify the viewModel
        if (!isUpdateStarted) {
            // Reached only when startUpdate returns false; nothing is signalled here when the
            // update starts.
            viewModel.onUpdateUnavailable()
        }
    }
}
