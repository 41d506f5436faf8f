package reactive;

/** A test that a stream's items pass or not. */
public interface Filter {
    boolean test(Object model);
}
