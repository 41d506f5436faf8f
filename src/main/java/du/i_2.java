/*
 * A Completable that completes when the source does, and also when it fails.
 */
package du;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class i_2 extends Completable {

    private final CompletableSource source;

    public i_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).onErrorComplete().subscribe(observer);
    }
}
