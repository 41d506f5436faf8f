/*
 * Subscribes to a Single with its error and success callbacks.
 */
package su;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {

    private a_2() {
    }

    /**
     * The argument order is onError first, the reverse of RxJava's subscribe. The callbacks'
     * return values are ignored, and the returned Disposable cancels the subscription.
     */
    public static <T> Disposable d(SingleSource<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        return Single.wrap(source).subscribe(onSuccess::invoke, onError::invoke);
    }
}
