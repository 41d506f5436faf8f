/*
 * Hosts the Unity player as the main activity and forwards create, pause, resume and new-intent
 * events to WrapperAndroid. It keeps the navigation bar hidden in sticky immersive mode. The
 * window flags change after WrapperAndroid.OnCreate, so the layout can extend past the system bars
 * without a translucent status bar.
 */
package com.lorrafen.template;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;

import com.lorrafen.unity.UnityUtils;
import com.lorrafen.wrappers.WrapperAndroid;
import com.unity3d.player.UnityPlayerActivity;

public class ColoringBookActivity extends UnityPlayerActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UnityUtils.initZendesk(this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WrapperAndroid.OnCreate(this, savedInstanceState);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        mUnityPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | mUnityPlayer.getVisibility());
    }

    @Override
    public final void onPause() { WrapperAndroid.OnPause(this); super.onPause(); }

    @Override
    public final void onResume() { WrapperAndroid.OnResume(this); super.onResume(); }

    @Override
    public final void onNewIntent(Intent intent) { WrapperAndroid.OnNewIntent(this, intent); super.onNewIntent(intent); }

    /**
     * Ends the whole process when the Unity player quits, rather than just finishing the activity.
     */
    @Override
    public final void onUnityPlayerQuitted() { Process.killProcess(Process.myPid()); }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus)
        {
            // Immersive flags are merged into the current system UI flags on each focus gain, so
            // hidden navigation is reapplied every time the window regains focus.
            mUnityPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | mUnityPlayer.getSystemUiVisibility());
        }
    }
}
