package com.unity3d.scar.adapter.common

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The job of the app's long-lived scopes: a child that fails doesn't cancel the others. */
object k_2 {
    fun b(): CompletableJob = SupervisorJob()
}
