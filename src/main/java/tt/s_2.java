/*
 * The app's Single base: the short names its code calls (h, e, f).
 */
package tt;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class s_2<T> extends Single<T> {

    /** Subscribes on scheduler. */
    public final s_2<T> h(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** Subscribes and ignores the outcome. */
    public final Disposable e() {
        return subscribe(value -> { }, error -> { });
    }

    /** Subscribes and ignores the outcome. */
    public final Disposable f() {
        return e();
    }

    public final Disposable f(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    public static <T> s_2<T> wrap(SingleSource<T> source) {
        return new s_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
