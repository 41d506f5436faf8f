/*
 * An Observable of the values of the sources that mapper makes from each value (flatMap).
 */
package hu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import tt.n_2;

public final class o_2<T, R> extends n_2<R> {

    private final ObservableSource<T> source;
    private final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public o_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // With flatMap's default unbounded concurrency, every source that mapper returns is
        // subscribed at once, so inner values can interleave in arrival order. The result
        // completes only after the outer source and every inner source complete, and any error
        // ends it.
        Observable.wrap(source).flatMap(mapper).subscribe(observer);
    }
}
