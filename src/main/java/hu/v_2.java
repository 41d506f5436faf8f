/*
 * An Observable of the source's values passed through mapper.
 */
package hu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import tt.n_2;

public final class v_2<T, R> extends n_2<R> {

    private final ObservableSource<T> source;
    private final Function<? super T, ? extends R> mapper;

    public v_2(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // Maps each source value one to one. A null from mapper makes Rx fail the stream with a
        // NullPointerException, and an exception thrown by mapper likewise disposes the source and
        // reaches observer as onError.
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
