package actions;

import android.os.SystemClock;

import io.reactivex.rxjava3.functions.Action;

/**
 * Blocks the thread it runs on for the given number of seconds. Run on the main thread, this
 * makes the app stop answering, so the system reports an ANR.
 */
public final class AnrAction implements Action {

    private final int seconds;

    public AnrAction(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public void run() {
        SystemClock.sleep(seconds * 1000L);
    }
}
