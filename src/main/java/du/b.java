/*
 * A Completable that runs the source once, for its first subscriber, and replays the outcome to
 * every later one.
 */
package du;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class b extends Completable {

    private final Completable cached;

    public b(CompletableSource source) {
        cached = Completable.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        cached.subscribe(observer);
    }
}
