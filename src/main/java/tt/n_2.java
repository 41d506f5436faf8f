/*
 * The app's Observable base: the short names its code calls (r, s) and the static combiner g.
 */
package tt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class n_2<T> extends Observable<T> {

    /** Subscribes and ignores what arrives. */
    public final Disposable r() {
        return subscribe();
    }

    /** Subscribes with onNext only. */
    public final Disposable s(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** The latest values of both sources combined, once each has emitted. */
    public static <A, B, R> n_2<R> g(ObservableSource<A> first, ObservableSource<B> second, BiFunction<? super A, ? super B, ? extends R> combiner) {
        return wrap(Observable.combineLatest(first, second, combiner));
    }

    public static <T> n_2<T> wrap(ObservableSource<T> source) {
        return new n_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
