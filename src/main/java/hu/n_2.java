/*
 * Combines the latest values of two sources (combineLatest).
 */
package hu;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;

public final class n_2 {

    private n_2() {
    }

    public static <A, B, R> tt.n_2<R> g(ObservableSource<A> first, ObservableSource<B> second, BiFunction<? super A, ? super B, ? extends R> combiner) {
        return tt.n_2.g(first, second, combiner);
    }
}
