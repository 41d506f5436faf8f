/*
 * The source's first value as a Single; it fails with NoSuchElementException when the source
 * completes empty.
 */
package vu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;

import tt.s_2;

public final class i<T> extends s_2<T> {

    private final ObservableSource<T> source;

    public i(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Observable.wrap(source).firstOrError().subscribe(observer);
    }
}
