/*
 * A Single that gives the source's value passed through mapper.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class MappedSingle<T, R> extends Single<R> {

    private final SingleSource<T> source;
    private final Function<? super T, ? extends R> mapper;

    public MappedSingle(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /** This single, subscribed to on the scheduler. */
    public SchedulerBoundSingle<R> runOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        // Wraps this single, not its source, so when the source emits synchronously on subscribe,
        // mapper also runs on the scheduler's thread.
        return new SchedulerBoundSingle<>(this, scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // Every observer subscribes to the source afresh, and an exception thrown by mapper
        // reaches that observer as its error.
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
