/*
 * Combines BoundedQueue with RxJava's Disposable and declares no members of its own.
 */
package queues;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ExtendedQueue<T> extends BoundedQueue<T>, Disposable {
}
