/*
 * Builds an in-memory dex class loader, sets a storage condition on a job and marks a view for
 * autofill.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;
import android.view.View;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class u_2 {

    public static InMemoryDexClassLoader c(ByteBuffer buffer, ClassLoader parent) {
        // Loads classes from the dex bytes in buffer and delegates to parent first.
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static void e(JobInfo.Builder builder, boolean required) {
        // When set to true, the job waits until storage is not low.
        builder.setRequiresStorageNotLow(required);
    }

    public static void f(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
