package streams;

/** Observes the values of a stream. */
public interface StreamObserver<T> {
}
