/*
 * A Single whose source is handed an emitter for each subscriber (Single.create).
 */
package iu;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class c<T> extends Single<T> {

    private final SingleOnSubscribe<T> source;

    public c(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.create(source).subscribe(observer);
    }

    /** Subscribes to the source on scheduler (subscribeOn). */
    public Single<T> h(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }
}
