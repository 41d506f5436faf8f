/*
 * The app's stream type: an Rx Observable that s subscribes to; g combines the latest values of
 * two sources (combineLatest).
 */
package hu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class n_2<T> extends Observable<T> {

    public final Disposable s(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public static <A, B, R> tt.n_2<R> g(ObservableSource<A> first, ObservableSource<B> second, BiFunction<? super A, ? super B, ? extends R> combiner) {
        return tt.n_2.g(first, second, combiner);
    }
}
