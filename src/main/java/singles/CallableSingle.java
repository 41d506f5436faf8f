package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/** A Single of the value the callable gives when subscribed to. */
public final class CallableSingle<T> extends Single<T> {

    private final Callable<T> callable;

    public CallableSingle(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
