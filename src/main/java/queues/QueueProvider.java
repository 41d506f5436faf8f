/*
 * Supplies a QueueSource through its single getQueue accessor.
 */
package queues;

import streams.QueueSource;

public interface QueueProvider<T> {
   QueueSource<T> getQueue();
}
