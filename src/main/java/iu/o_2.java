/*
 * A Single that gives the source's value, or on an error the value from valueSupplier, or the
 * fixed value when no supplier is given.
 */
package iu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class o_2<T> extends Single<T> {

    private final SingleSource<T> source;
    private final Function<Throwable, ? extends T> valueSupplier;
    private final T value;

    public o_2(SingleSource<T> source, Function<Throwable, ? extends T> valueSupplier, T value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single = Single.wrap(source);
        (valueSupplier != null ? single.onErrorReturn(valueSupplier) : single.onErrorReturnItem(value)).subscribe(observer);
    }
}
