/*
 * An Observable of the source's values that predicate accepts.
 */
package vu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

import tt.n_2;

/**
 * Each subscription wraps source and passes on only the values predicate returns true for; errors
 * and completion pass through unchanged.
 */
public final class k_2<T> extends n_2<T> {

    private final ObservableSource<T> source;
    private final Predicate<? super T> predicate;

    public k_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // If predicate throws, the subscription ends with that error.
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
