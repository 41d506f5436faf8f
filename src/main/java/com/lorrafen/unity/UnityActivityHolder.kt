package com.lorrafen.unity

import android.app.Activity
import com.unity3d.player.UnityPlayer

/** The activity that the Unity player runs in, if any. */
object UnityActivityHolder {
    @JvmStatic
    fun currentActivity(): Activity? = UnityPlayer.currentActivity
}
