package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/** Runs the source once, on the first subscription, and hands its outcome to every subscriber. */
public final class CachingCompletable extends Completable {

    private final Completable cached;

    public CachingCompletable(CompletableSource source) {
        cached = Completable.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        cached.subscribe(observer);
    }
}
