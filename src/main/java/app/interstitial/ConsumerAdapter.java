package app.interstitial;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A function as an Rx consumer; kind 1 hands each item to it. Java's plain cast takes a merged
 * callback that is a function of several arities, which Kotlin's cast to a function type refuses.
 */
public final class ConsumerAdapter implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public ConsumerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        ((Function1<Object, Object>) target).invoke(value);
    }
}
