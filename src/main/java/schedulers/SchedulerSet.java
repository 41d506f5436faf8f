package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers the app's streams run on. */
public final class SchedulerSet {
    public static final Scheduler background = Schedulers.io();

    private SchedulerSet() {
    }
}
