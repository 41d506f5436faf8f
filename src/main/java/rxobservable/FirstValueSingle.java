/*
 * The first value of an observable source as a Single: it succeeds with that value, or fails with
 * NoSuchElementException when the source completes empty. awaitResult blocks the calling thread
 * until then.
 */
package rxobservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;

import tt.s_2;

public final class FirstValueSingle<T> extends s_2<T> {

    private final ObservableSource<T> source;

    public FirstValueSingle(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Observable.wrap(source).firstOrError().subscribe(observer);
    }

    /** The value, or the source's error rethrown (a checked one wrapped in a RuntimeException). */
    public T awaitResult() {
        return blockingGet();
    }
}
