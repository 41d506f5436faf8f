/*
 * Four callbacks, one per forwarded lifecycle event; an implementation that doesn't need an event
 * leaves that method empty.
 */
package com.lorrafen.wrappers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the Unity activity's lifecycle from WrapperAndroid.
 */
public interface ActivityLifecycleListener {

    void OnCreate(Activity activity, Bundle savedInstanceState);

    void OnNewIntent(Activity activity, Intent intent);

    void OnPause(Activity activity);

    void OnResume(Activity activity);
}
