/*
 * The app's in-app update controller: holds Play's app-update client and tracks whether a flexible
 * update has been downloaded, so that it can be installed on request.
 */
package update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.lorrafen.ads.AdsModule
import singleton.SingletonHolder
import updatestatus.UpdateStatus

class AppUpdateController private constructor(context: Context) {

    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Volatile
    var isUpdateReadyToInstall = false

    /** Play's answer on an update: required when one is available that must be installed now. */
    @Volatile
    var updateInfo = UpdateInfo(UpdateStatus.NO_UPDATE, null)

    class UpdateInfo(val status: UpdateStatus, val appUpdateInfo: AppUpdateInfo?)

    init {
        // Play reports the download's progress while the app runs; an update downloaded earlier
        // shows in the update info.
        appUpdateManager.registerListener { state ->
            isUpdateReadyToInstall = state.installStatus() == InstallStatus.DOWNLOADED
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) isUpdateReadyToInstall = true
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                updateInfo = UpdateInfo(UpdateStatus.UPDATE_REQUIRED, info)
            }
        }
    }

    /** Starts the required update's flow on the launcher; false when there is none to start. */
    fun startUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>): Boolean {
        val info = updateInfo.appUpdateInfo ?: return false
        return appUpdateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }

    companion object {
        private val holder = SingletonHolder<AppUpdateController, Context>(::AppUpdateController)

        /** Created on first use from the application (the consent screens ask before Unity runs). */
        @JvmStatic
        fun getInstance(): AppUpdateController =
            holder.getOrCreate(AdsModule.holder.get().application)
    }
}
