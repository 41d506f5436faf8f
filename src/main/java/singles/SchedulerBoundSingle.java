/*
 * Moves the subscription to the source onto the scheduler, so whatever the source does on
 * subscribe runs there. The thread the observer's callbacks run on still depends on where the
 * source emits.
 */
package singles;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** The source, subscribed to on the scheduler. */
public final class SchedulerBoundSingle<T> extends Single<T> {

    private final SingleSource<T> source;
    private final Scheduler scheduler;

    public SchedulerBoundSingle(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
