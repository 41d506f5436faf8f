/*
 * Wraps the static ANRDetector.a() call as a Runnable for scheduling.
 */
package instrumentation;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class AnrDetectorTask implements Runnable {
    @Override
    public final void run() {
        ANRDetector.a();
    }
}
