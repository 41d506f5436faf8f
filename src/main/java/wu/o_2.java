/*
 * A Single that gives the source's value, or on an error the value that valueSupplier maps the
 * error to, or the fixed value when no supplier is given.
 */
package wu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import tt.s_2;

@SuppressWarnings("unchecked")
public final class o_2<T> extends s_2<T> {

    private final SingleSource<T> source;
    private final reactive.Mapper valueSupplier;
    private final T value;

    public o_2(SingleSource<T> source, reactive.Mapper valueSupplier, T value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single = Single.wrap(source);
        (valueSupplier != null ? single.onErrorReturn(error -> (T) valueSupplier.apply(error)) : single.onErrorReturnItem(value)).subscribe(observer);
    }
}
