/*
 * Supplies a Single through its single getSource accessor.
 */
package queues;

import streams.Single;

public interface SourceProvider<T> {
   Single<T> getSource();
}
