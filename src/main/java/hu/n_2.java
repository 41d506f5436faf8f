/*
 * The app's stream type: an Rx Observable that s subscribes to.
 */
package hu;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class n_2<T> extends Observable<T> {

    public final Disposable s(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}
