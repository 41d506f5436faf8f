// Stand-in for an internal of the Moloco ads SDK (the uncaught-exception handler its crash
// detector installs): it logs the crash and hands it to the handler that was the default before.
package com.moloco.sdk.internal.error.crash;

import android.util.Log;

public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final CrashDetectorServiceImpl service;

    public CrashExceptionHandler(CrashDetectorServiceImpl service) {
        this.service = service;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.i("Moloco", "CrashExceptionHandler.uncaughtException " + throwable);
        if (service.defaultHandler != null) {
            service.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
