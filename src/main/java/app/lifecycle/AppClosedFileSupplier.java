/*
 * Zero-argument supplier whose source type depends on the index: 0 runs a PendingAction and
 * returns e0_2.a, and any other index builds a file path from a ContextHolder's cache directory.
 */
package app.lifecycle;

import java.io.File;

import app.context.ContextHolder;

import aw.a_2;

import lv.e0_2;

public final class AppClosedFileSupplier implements a_2 {
    public final int index;
    public final Object source;

    public AppClosedFileSupplier(Object source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((PendingAction) this.source).perform();
                return e0_2.a;
            default:
                // Resolves cacheDir/events/app_closed.json. The events directory is created on
                // each call if it is absent, but the file itself is not created here.
                File cacheDir = ((ContextHolder) this.source).context.getCacheDir();
                File eventsDir = new File(cacheDir, "events");
                if (!eventsDir.exists()) {
                    eventsDir.mkdirs();
                }
                return new File(eventsDir, "app_closed.json");
        }
    }
}
