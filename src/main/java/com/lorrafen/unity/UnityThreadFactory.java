/*
 * Creates threads named "Unity-Plugin-Thread", with other settings inherited from the creating
 * thread.
 */
package com.lorrafen.unity;

import java.util.concurrent.ThreadFactory;

public final class UnityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "Unity-Plugin-Thread");
        return thread;
    }
}
