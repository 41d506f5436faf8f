/*
 * A Callable subtype that declares no additional methods.
 */
package queues;

import java.util.concurrent.Callable;

public interface ResultTask<T> extends Callable<T> {
}
