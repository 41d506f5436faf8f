/*
 * The app's in-app update controller: holds Play's app-update client and tracks whether a flexible
 * update has been downloaded, so that it can be installed on request.
 */
package update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.unity3d.player.UnityPlayer
import singleton.SingletonHolder

class AppUpdateController private constructor(context: Context) {

    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Volatile
    var isUpdateReadyToInstall = false

    init {
        // Play reports the download's progress while the app runs; an update downloaded earlier
        // shows in the update info.
        appUpdateManager.registerListener { state ->
            isUpdateReadyToInstall = state.installStatus() == InstallStatus.DOWNLOADED
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) isUpdateReadyToInstall = true
        }
    }

    companion object {
        private val holder = SingletonHolder<AppUpdateController, Context>(::AppUpdateController)

        /** Created on first use from the Unity activity's application. */
        @JvmStatic
        fun getInstance(): AppUpdateController =
            holder.getOrCreate(UnityPlayer.currentActivity.applicationContext)
    }
}
