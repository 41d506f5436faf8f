package streams;

/** A source of values that a queue takes. */
public interface QueueSource<T> {
}
