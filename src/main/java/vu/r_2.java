/*
 * An Observable of the source's values.
 */
package vu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import tt.n_2;

/**
 * Puts source behind the app's n_2 type so the n_2 operators o, q and u can be called on it. Each
 * subscribe goes straight to source.
 */
public final class r_2<T> extends n_2<T> {

    private final ObservableSource<T> source;

    public r_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).subscribe(observer);
    }
}
