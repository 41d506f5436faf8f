/*
 * A Single that hands the source's error to onError before passing it on.
 */
package iu;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import tt.s_2;

public final class f<T> extends s_2<T> {

    private final SingleSource<T> source;
    private final yt.e<? super Throwable> onError;

    public f(SingleSource<T> source, yt.e<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        wrap(source).doOnError(onError::accept).subscribe(observer);
    }
}
