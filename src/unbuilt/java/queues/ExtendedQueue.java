package queues;

import disposables.Disposable;

/**
 * A bounded queue that can also be disposed.
 */
public interface ExtendedQueue<T> extends BoundedQueue<T>, Disposable {
}
