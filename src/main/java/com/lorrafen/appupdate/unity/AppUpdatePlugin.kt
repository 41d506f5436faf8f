/*
 * Exposes the app update controller to Unity, reporting whether an update is ready to install and
 * completing it.
 */
package com.lorrafen.appupdate.unity

import update.AppUpdateController

object AppUpdatePlugin {

    private val updateManager: AppUpdateController = AppUpdateController.getInstance()

    @JvmStatic
    fun IsUpdateReadyToInstall(): Boolean = updateManager.isUpdateReadyToInstall

    @JvmStatic
    fun InstallUpdate(): Boolean {
        val controller = updateManager
        var installed = false
        if (controller.isUpdateReadyToInstall) {
            controller.appUpdateManager.completeUpdate()
            // Clearing the flag makes a second InstallUpdate return false instead of calling
            // completeUpdate again.
            controller.isUpdateReadyToInstall = false
            installed = true
        }
        return installed
    }
}
