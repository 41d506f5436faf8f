package mu;

import io.reactivex.rxjava3.functions.Predicate;

/** A test of one value: the app's name for RxJava's Predicate. */
public interface g extends Predicate<Object> {
}
