/*
 * A Single of one value.
 */
package iu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import tt.s_2;

public final class l_2<T> extends s_2<T> {

    private final T value;

    public l_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Single.just throws a NullPointerException for null, so a null value fails at
        // subscription. Every subscriber receives the same instance.
        Single.just(value).subscribe(observer);
    }
}
