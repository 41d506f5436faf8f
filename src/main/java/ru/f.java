package ru;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

/** A Completable that runs a callable when subscribed (Completable.fromCallable). */
public final class f extends Completable {

    private final Completable source;

    public f(Callable<?> callable) {
        this(Completable.fromCallable(callable));
    }

    private f(Completable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** Subscribes to the source on scheduler (subscribeOn). */
    public f j(Scheduler scheduler) {
        return new f(source.subscribeOn(scheduler));
    }

    /** Subscribes with no observer of the outcome (subscribe()). */
    public Disposable e() {
        return subscribe();
    }
}
