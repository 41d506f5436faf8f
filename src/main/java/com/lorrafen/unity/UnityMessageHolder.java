package com.lorrafen.unity;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * Both fields stay null until set elsewhere. EventBuilder.send drops events while handler is null.
 */
public final class UnityMessageHolder {

    @Nullable
    public static Handler handler;

    @Nullable
    public static JavaMessageHandler messageHandler;
}
