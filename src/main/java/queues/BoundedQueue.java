/*
 * Extends ElementQueue with drainTo, which takes an int and returns an int.
 */
package queues;

public interface BoundedQueue<T> extends ElementQueue<T> {
   int drainTo(int value);
}
