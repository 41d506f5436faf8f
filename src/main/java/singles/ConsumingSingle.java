/*
 * Hands the value of a Single to a consumer: launch subscribes to the source, and the consumer
 * receives its value once it succeeds.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumingSingle<T> {

    private final SingleSource<T> source;
    private final Consumer<? super T> consumer;

    public ConsumingSingle(SingleSource<T> source, Consumer<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    public Disposable launch() {
        // A failure of the source is not passed to the consumer and is dropped here.
        return Single.wrap(source).subscribe(consumer, error -> { });
    }
}
