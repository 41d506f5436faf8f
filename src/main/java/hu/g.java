/*
 * An Observable that calls onNext, onError and onComplete as the source's signals pass.
 */
package hu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import tt.n_2;

public final class g<T> extends n_2<T> {

    private final ObservableSource<T> source;
    private final yt.e<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;

    public g(ObservableSource<T> source, yt.e<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscriber gets its own chain, so the callbacks run once per subscription, before
        // the signal reaches observer. Because doOnNext sits upstream of doOnError, an exception
        // thrown by onNext disposes the source and also passes through onError.
        Observable.wrap(source).doOnNext(onNext::accept).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
