/*
 * Extends StreamObserver with a boolean test on a single element.
 */
package queues;

import streams.StreamObserver;

public interface PredicateQueue<T> extends StreamObserver<T> {
   boolean test(T value);
}
