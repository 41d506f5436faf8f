package reactive;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.TimeUnit;

/**
 * The app's completable streams, handed on to RxJava's Completable.
 */
public final class Completion {

    private Completion() {
    }

    /** Completes once the delay has passed, on RxJava's computation scheduler. */
    public static Completable timer(long delay, TimeUnit unit) {
        return Completable.timer(delay, unit);
    }

    /** Tells the completable that runs a request how the request ended. */
    public interface Emitter {
        void onComplete();

        void onError(Throwable error);
    }
}
