package rxfunctions;

/** A function of one value, as the app's Rx-style code names it: apply maps a value to another. */
public interface Function<T, R> {
    R apply(T t);
}
