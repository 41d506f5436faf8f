package com.lorrafen.unity;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * handler delivers the events on the main thread. messageHandler stays null until Unity registers
 * one, and events are dropped while it is null.
 */
public final class UnityMessageHolder {

    @Nullable
    public static Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public static JavaMessageHandler messageHandler;
}
