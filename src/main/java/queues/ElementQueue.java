/*
 * Base queue contract: clear, isEmpty, offer, and a poll that may throw.
 */
package queues;

public interface ElementQueue<T> {
   void clear();

   boolean isEmpty();

   boolean offer(T value);

   T poll() throws Exception;
}
