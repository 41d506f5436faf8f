package com.lorrafen.unity

import android.app.Activity
import com.unity3d.player.UnityPlayer

/** The activity that hosts the Unity player, which Unity's plug-ins act on; null before it starts. */
object UnityActivityHolder {

    @JvmStatic
    fun getActivity(): Activity? = UnityPlayer.currentActivity
}
