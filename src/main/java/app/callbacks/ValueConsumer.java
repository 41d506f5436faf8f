package app.callbacks;

/** Takes the values of a stream, as an Rx consumer. */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
