/*
 * Subscribes to the source once for each observer. If the source fails, fallback maps the error to
 * a replacement Single, and that Single's outcome reaches the observer.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The source's value, or the fallback's when the source fails. */
public final class FallbackSingle<T> extends Single<T> {

    private final SingleSource<T> source;
    private final Function<? super Throwable, ? extends SingleSource<? extends T>> fallback;

    public FallbackSingle(SingleSource<T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // A success from the source skips fallback entirely; if fallback throws or its Single
        // fails, the observer gets an error.
        Single.wrap(source).onErrorResumeNext(fallback).subscribe(observer);
    }
}
