/*
 * A Single of the value that callable returns, called anew for each subscriber.
 */
package iu;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

import tt.s_2;

public final class k_2<T> extends s_2<T> {

    private final Callable<? extends T> callable;

    public k_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>fromCallable(callable).subscribe(observer);
    }
}
