package streams;

/** A source of one value. */
public interface Single<T> {
}
